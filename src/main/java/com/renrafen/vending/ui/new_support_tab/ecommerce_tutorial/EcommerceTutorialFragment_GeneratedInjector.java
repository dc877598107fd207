/*
 * Declares one hook that injects dependencies into the e-commerce tutorial fragment.
 */
package com.renrafen.vending.ui.new_support_tab.ecommerce_tutorial;

public interface EcommerceTutorialFragment_GeneratedInjector {
  void injectEcommerceTutorialFragment(EcommerceTutorialFragment ecommerceTutorialFragment);
}
