/*
 * Declares one hook that injects dependencies into the meal vouchers tutorial fragment.
 */
package com.renrafen.vending.ui.new_support_tab.meal_vouchers_tutorial;

public interface MealVouchersTutorialFragment_GeneratedInjector {
  void injectMealVouchersTutorialFragment(MealVouchersTutorialFragment mealVouchersTutorialFragment);
}
