/*
 * Declares one method that takes a PromoFragment instance so its dependencies can be injected into
 * it.
 */
package v2.ui.promo;

public interface PromoFragment_GeneratedInjector {
  void injectPromoFragment(PromoFragment promoFragment);
}
