/*
 * Empty ViewModel that IscAdmission2Fragment obtains; it holds no state or methods.
 */
package com.mivefen.tanzeemulmakatibjava.iscform;

import androidx.lifecycle.ViewModel;

public class IscAdmission2ViewModel extends ViewModel {
}
