package com.renrafen.vending.ui.base

import androidx.viewbinding.ViewBinding

/** A screen with view binding B and view model VM; both are the subclass's own. */
abstract class BaseMvvmFragment<B : ViewBinding, VM : BaseViewModel> : BaseFragment()
