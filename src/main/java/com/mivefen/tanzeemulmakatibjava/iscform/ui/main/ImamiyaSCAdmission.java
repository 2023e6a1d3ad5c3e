/*
 * Empty Activity subclass with no members, layout or behaviour of its own.
 */
package com.mivefen.tanzeemulmakatibjava.iscform.ui.main;

import android.app.Activity;

public class ImamiyaSCAdmission extends Activity {
}
