/*
 * A callback with no arguments, which ShowDialog runs on confirm.
 */
package com.mivefen.tanzeemulmakatibjava.utils;

public interface MyClick {
    void onClick();
}
