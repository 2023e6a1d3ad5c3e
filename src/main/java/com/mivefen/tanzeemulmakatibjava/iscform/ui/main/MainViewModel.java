/*
 * Empty ViewModel that ImamiyaSCAdmissionFragment obtains; it holds no state or methods.
 */
package com.mivefen.tanzeemulmakatibjava.iscform.ui.main;

import androidx.lifecycle.ViewModel;

public class MainViewModel extends ViewModel {
}
