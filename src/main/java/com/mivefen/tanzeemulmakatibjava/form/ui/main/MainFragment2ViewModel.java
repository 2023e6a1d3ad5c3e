/*
 * Empty ViewModel subclass that holds no state or methods of its own.
 */
package com.mivefen.tanzeemulmakatibjava.form.ui.main;

import androidx.lifecycle.ViewModel;

public class MainFragment2ViewModel extends ViewModel {
}
