/*
 * Declares one method that injects dependencies into a given ScheduleTripFragment.
 */
package v2.ui.scheduletrip;

public interface ScheduleTripFragment_GeneratedInjector {
  void injectScheduleTripFragment(ScheduleTripFragment scheduleTripFragment);
}
