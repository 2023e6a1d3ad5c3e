/*
 * An empty ViewModel subclass that Taqeebaat6Fragment obtains in onActivityCreated.
 */
package com.mivefen.tanzeemulmakatibjava.taqeebaat.ui.main;

import androidx.lifecycle.ViewModel;

public class Taqeebaat6ViewModel extends ViewModel {
}
