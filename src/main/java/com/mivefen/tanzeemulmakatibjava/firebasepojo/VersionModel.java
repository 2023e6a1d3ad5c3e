package com.mivefen.tanzeemulmakatibjava.firebasepojo;

/**
 * A row of driveon/version.php.
 */
public class VersionModel {
    private String id;
    private String version;
}
