/*
 * Declares the Dagger component tree for the application: a root singleton component and seven
 * subcomponents for retained activity state, activities, view models, fragments, views, views
 * inside fragments and services. Each parent reaches a child through a small builder module, whose
 * `subcomponents` attribute registers the child and whose @Binds method exposes the child's
 * Builder under the matching Hilt builder interface. Hilt's component managers fetch those
 * builders through the entry-point interfaces each component implements, so every child is created
 * from its parent and inherits the parent's bindings. The nesting is singleton → activity-retained
 * → activity → fragment → view-with-fragment, with view hanging off activity, view-model off
 * activity-retained and service off singleton.
 */
package v2.application;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import v2.di.ApplicationModuleBinds;
import v2.di.ApplicationModuleProvides;
import v2.di.NetworkModuleProvides;
import v2.di.SharedPreferencesModule;
import v2.di.ViewModelModuleBinding;
import v2.di.ViewModelModuleProvides;
import v2.service.Service_GeneratedInjector;
import v2.ui.MainActivityViewModel_HiltModules;
import v2.ui.addbankcard.AddBankCardActivity_GeneratedInjector;
import v2.ui.addbankcard.AddBankCardViewModel_HiltModules;
import v2.ui.addemail.AddEmailFragment_GeneratedInjector;
import v2.ui.addemail.AddEmailViewModel_HiltModules;
import v2.ui.addpaymentmethod.AddPaymentMethodFragment_GeneratedInjector;
import v2.ui.addpaymentmethod.AddPaymentMethodFullScreenFragment_GeneratedInjector;
import v2.ui.addpaymentmethod.AddPaymentMethodViewModel_HiltModules;
import v2.ui.addresssearch.AddressSearchContainerFragment_GeneratedInjector;
import v2.ui.addresssearch.AddressSearchFragmentV2_GeneratedInjector;
import v2.ui.addresssearch.AddressSearchViewModel_HiltModules;
import v2.ui.addresssearch.map.AddressSearchMapFragment_GeneratedInjector;
import v2.ui.addresssearch.map.AddressSearchMapViewModel_HiltModules;
import v2.ui.base.BaseActivity_GeneratedInjector;
import v2.ui.base.BaseFullScreenBottomSheetDialogV2_GeneratedInjector;
import v2.ui.carclassdetails.CarClassDetailsFragmentV2_GeneratedInjector;
import v2.ui.carclassdetails.CarClassDetailsViewModel_HiltModules;
import v2.ui.carclasseslist.CarClassesListFragment_GeneratedInjector;
import v2.ui.carclasseslist.CarClassesListViewModel_HiltModules;
import v2.ui.comment.CommentFragment_GeneratedInjector;
import v2.ui.comment.CommentViewModel_HiltModules;
import v2.ui.createorder.CreateOrderFragmentV2_GeneratedInjector;
import v2.ui.createorder.CreateOrderViewModelV2_HiltModules;
import v2.ui.editcard.EditCardFragment_GeneratedInjector;
import v2.ui.favoriteaddresses.FavoriteAddressesFragment_GeneratedInjector;
import v2.ui.favoriteaddresses.FavoriteAddressesViewModel_HiltModules;
import v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesFragment_GeneratedInjector;
import v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesViewModel_HiltModules;
import v2.ui.favoriteaddressessearch.FavoriteAddressesSearchFragment_GeneratedInjector;
import v2.ui.favoriteaddressessearch.FavoriteAddressesSearchViewModel_HiltModules;
import v2.ui.invoice.InvoiceFragment_GeneratedInjector;
import v2.ui.invoice.InvoiceViewModel_HiltModules;
import v2.ui.language.LanguageFragment_GeneratedInjector;
import v2.ui.language.LanguageViewModel_HiltModules;
import v2.ui.onboardingfeature.OnboardingFeaturesFragment_GeneratedInjector;
import v2.ui.onboardingfeature.OnboardingFeaturesViewModel_HiltModules;
import v2.ui.options.OptionsFragment_GeneratedInjector;
import v2.ui.options.OptionsViewModel_HiltModules;
import v2.ui.orderdetails.OrderDetailsHistoryFragment_GeneratedInjector;
import v2.ui.orderdetails.OrderDetailsHistoryViewModel_HiltModules;
import v2.ui.orderhistory.OrderHistoryFragment_GeneratedInjector;
import v2.ui.orderhistory.OrderHistoryViewModel_HiltModules;
import v2.ui.orderhistorymenu.OrderHistoryMenuFragment_GeneratedInjector;
import v2.ui.orderhistorymenu.OrderHistoryMenuViewModel_HiltModules;
import v2.ui.orderreview.OrderRatingFragment_GeneratedInjector;
import v2.ui.orderreview.OrderRatingViewModel_HiltModules;
import v2.ui.orderstate.OrderStateV2Fragment_GeneratedInjector;
import v2.ui.orderstate.OrderStateViewModelV2_HiltModules;
import v2.ui.paymentmethods.PaymentMethodsFragmentV2_GeneratedInjector;
import v2.ui.paymentmethods.PaymentMethodsFullScreenFragment_GeneratedInjector;
import v2.ui.paymentmethods.PaymentMethodsViewModel_HiltModules;
import v2.ui.promo.PromoFragment_GeneratedInjector;
import v2.ui.promo.PromoViewModel_HiltModules;
import v2.ui.qr.QrFragment_GeneratedInjector;
import v2.ui.qr.QrViewModel_HiltModules;
import v2.ui.registration.RegistrationActivity_GeneratedInjector;
import v2.ui.registration.codeconfirmation.CodeConfirmationFragment_GeneratedInjector;
import v2.ui.registration.codeconfirmation.CodeConfirmationViewModel_HiltModules;
import v2.ui.registration.registration.RegistrationFragment_GeneratedInjector;
import v2.ui.registration.registration.RegistrationViewModel_HiltModules;
import v2.ui.repeatorder.RepeatOrderFragment_GeneratedInjector;
import v2.ui.repeatorder.RepeatOrderViewModel_HiltModules;
import v2.ui.scheduletrip.ScheduleTripFragment_GeneratedInjector;
import v2.ui.scheduletrip.ScheduleTripViewModel_HiltModules;
import v2.ui.settings.SettingsFragment_GeneratedInjector;
import v2.ui.settings.SettingsViewModel_HiltModules;
import v2.ui.splash.SplashActivity_GeneratedInjector;
import v2.ui.splash.SplashViewModel_HiltModules;
import v2.ui.support.SupportFragment_GeneratedInjector;

/**
 * Holds only nested types; the private constructor keeps the outer class from being instantiated,
 * and nothing refers to an instance of it.
 */
public final class LetzApplication_HiltComponents {
  private LetzApplication_HiltComponents() {
  }

  /**
   * Listed in SingletonC's modules, which makes ServiceC a child of the singleton component, so
   * services see application-wide bindings but nothing scoped to an activity or fragment.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Installed in SingletonC, so the retained-activity component is created from the root and can
   * use every singleton binding; the root exposes the builder through the
   * ActivityRetainedComponentBuilderEntryPoint it implements.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds the concrete ActivityRetainedC.Builder to the Hilt builder type the activity-retained
     * manager requests.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than the root, so each activity component is a child of
   * a retained component and sees its SavedStateHandle and lifecycle bindings as well as the
   * singleton ones.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Lets ActivityComponentManager obtain an ActivityC builder through the entry point
     * ActivityRetainedC implements.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also installed in ActivityRetainedC, which makes view-model components siblings of activity
   * components: a view model can use retained and singleton bindings, but none that ActivityC or
   * FragmentC add.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder to the builder type HiltViewModelFactory uses when it creates a view
     * model.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityC, so views built from an activity context see activity bindings but not
   * fragment ones.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Exposes ViewC.Builder to ViewComponentManager through the ViewComponentBuilderEntryPoint on
     * ActivityC.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityC, so each fragment component is a child of its hosting activity's
   * component and shares the activity's bindings.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Exposes FragmentC.Builder to FragmentComponentManager through the
     * FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed in FragmentC, so views created with a fragment's context get a component that sees
   * that fragment's bindings.
   */
  @dagger.Module(
      subcomponents = LetzApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Exposes ViewWithFragmentC.Builder through the ViewWithFragmentComponentBuilderEntryPoint on
     * FragmentC.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ApplicationModuleBinds.class,
          ApplicationModuleProvides.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          NetworkModuleProvides.class,
          SharedPreferencesModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements LetzApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  /**
   * Child of SingletonC that lives across activity recreation. Its modules add the lifecycle and
   * SavedStateHandle bindings plus one KeyModule per view model. The KeyModule list here and the
   * BindsModule list in ViewModelC name the same view models, so a new view model needs an entry
   * in both lists.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          AddBankCardViewModel_HiltModules.KeyModule.class,
          AddEmailViewModel_HiltModules.KeyModule.class,
          AddPaymentMethodViewModel_HiltModules.KeyModule.class,
          AddressSearchMapViewModel_HiltModules.KeyModule.class,
          AddressSearchViewModel_HiltModules.KeyModule.class,
          CarClassDetailsViewModel_HiltModules.KeyModule.class,
          CarClassesListViewModel_HiltModules.KeyModule.class,
          CodeConfirmationViewModel_HiltModules.KeyModule.class,
          CommentViewModel_HiltModules.KeyModule.class,
          CreateOrderViewModelV2_HiltModules.KeyModule.class,
          DetailsFavoriteAddressesViewModel_HiltModules.KeyModule.class,
          FavoriteAddressesSearchViewModel_HiltModules.KeyModule.class,
          FavoriteAddressesViewModel_HiltModules.KeyModule.class,
          InvoiceViewModel_HiltModules.KeyModule.class,
          LanguageViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          OnboardingFeaturesViewModel_HiltModules.KeyModule.class,
          OptionsViewModel_HiltModules.KeyModule.class,
          OrderDetailsHistoryViewModel_HiltModules.KeyModule.class,
          OrderHistoryMenuViewModel_HiltModules.KeyModule.class,
          OrderHistoryViewModel_HiltModules.KeyModule.class,
          OrderRatingViewModel_HiltModules.KeyModule.class,
          OrderStateViewModelV2_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PromoViewModel_HiltModules.KeyModule.class,
          QrViewModel_HiltModules.KeyModule.class,
          RegistrationViewModel_HiltModules.KeyModule.class,
          RepeatOrderViewModel_HiltModules.KeyModule.class,
          ScheduleTripViewModel_HiltModules.KeyModule.class,
          SettingsViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      GeneratedComponent {
    // Builder bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule; it
    // declares no setters of its own and relies on whatever the Hilt interface declares.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-activity component created from ActivityRetainedC.
   * DefaultViewModelFactories.ActivityEntryPoint and the HiltViewModelFactory creator entry point
   * give activities access to the view-model factory machinery. Its injector interfaces supply
   * injection methods for exactly four activity types: add bank card, the base activity,
   * registration and splash.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      ActivityComponent,
      GeneratedComponent,
      AddBankCardActivity_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      RegistrationActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector {
    // Builder bound to ActivityComponentBuilder by ActivityCBuilderModule, used by the activity
    // component manager.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component that constructs view models, a child of ActivityRetainedC. Each BindsModule
   * contributes one view model's binding, and HiltWrapper_HiltViewModelFactory_ViewModelModule
   * together with ViewModelModuleBinding and ViewModelModuleProvides add shared bindings; because
   * those last two are installed only here, activities and fragments cannot inject what they
   * provide. ViewModelFactoriesEntryPoint is how HiltViewModelFactory reads the view-model
   * bindings out of a freshly built instance.
   */
  @Subcomponent(
      modules = {
          AddBankCardViewModel_HiltModules.BindsModule.class,
          AddEmailViewModel_HiltModules.BindsModule.class,
          AddPaymentMethodViewModel_HiltModules.BindsModule.class,
          AddressSearchMapViewModel_HiltModules.BindsModule.class,
          AddressSearchViewModel_HiltModules.BindsModule.class,
          CarClassDetailsViewModel_HiltModules.BindsModule.class,
          CarClassesListViewModel_HiltModules.BindsModule.class,
          CodeConfirmationViewModel_HiltModules.BindsModule.class,
          CommentViewModel_HiltModules.BindsModule.class,
          CreateOrderViewModelV2_HiltModules.BindsModule.class,
          DetailsFavoriteAddressesViewModel_HiltModules.BindsModule.class,
          FavoriteAddressesSearchViewModel_HiltModules.BindsModule.class,
          FavoriteAddressesViewModel_HiltModules.BindsModule.class,
          InvoiceViewModel_HiltModules.BindsModule.class,
          LanguageViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          OnboardingFeaturesViewModel_HiltModules.BindsModule.class,
          OptionsViewModel_HiltModules.BindsModule.class,
          OrderDetailsHistoryViewModel_HiltModules.BindsModule.class,
          OrderHistoryMenuViewModel_HiltModules.BindsModule.class,
          OrderHistoryViewModel_HiltModules.BindsModule.class,
          OrderRatingViewModel_HiltModules.BindsModule.class,
          OrderStateViewModelV2_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PromoViewModel_HiltModules.BindsModule.class,
          QrViewModel_HiltModules.BindsModule.class,
          RegistrationViewModel_HiltModules.BindsModule.class,
          RepeatOrderViewModel_HiltModules.BindsModule.class,
          ScheduleTripViewModel_HiltModules.BindsModule.class,
          SettingsViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ViewModelModuleBinding.class,
          ViewModelModuleProvides.class
      }
  )
  public abstract static class ViewModelC implements HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      ViewModelComponent,
      GeneratedComponent {
    // Builder bound to ViewModelComponentBuilder by ViewModelCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Declares no modules and no injector interfaces, so it adds nothing beyond what it inherits
   * from its parent ActivityC.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent,
      GeneratedComponent {
    /**
     * Builder bound to ViewComponentBuilder by ViewCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Per-fragment component, a child of ActivityC, holding only the view-with-fragment builder
   * module. It implements one injector interface per injectable fragment or dialog, so a fragment
   * type missing from this list has no injection method here.
   * DefaultViewModelFactories.FragmentEntryPoint gives fragments the Hilt view-model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      FragmentComponent,
      GeneratedComponent,
      AddEmailFragment_GeneratedInjector,
      AddPaymentMethodFragment_GeneratedInjector,
      AddPaymentMethodFullScreenFragment_GeneratedInjector,
      AddressSearchContainerFragment_GeneratedInjector,
      AddressSearchFragmentV2_GeneratedInjector,
      AddressSearchMapFragment_GeneratedInjector,
      BaseFullScreenBottomSheetDialogV2_GeneratedInjector,
      CarClassDetailsFragmentV2_GeneratedInjector,
      CarClassesListFragment_GeneratedInjector,
      CommentFragment_GeneratedInjector,
      CreateOrderFragmentV2_GeneratedInjector,
      EditCardFragment_GeneratedInjector,
      FavoriteAddressesFragment_GeneratedInjector,
      DetailsFavoriteAddressesFragment_GeneratedInjector,
      FavoriteAddressesSearchFragment_GeneratedInjector,
      InvoiceFragment_GeneratedInjector,
      LanguageFragment_GeneratedInjector,
      OnboardingFeaturesFragment_GeneratedInjector,
      OptionsFragment_GeneratedInjector,
      OrderDetailsHistoryFragment_GeneratedInjector,
      OrderHistoryFragment_GeneratedInjector,
      OrderHistoryMenuFragment_GeneratedInjector,
      OrderRatingFragment_GeneratedInjector,
      OrderStateV2Fragment_GeneratedInjector,
      PaymentMethodsFragmentV2_GeneratedInjector,
      PaymentMethodsFullScreenFragment_GeneratedInjector,
      PromoFragment_GeneratedInjector,
      QrFragment_GeneratedInjector,
      CodeConfirmationFragment_GeneratedInjector,
      RegistrationFragment_GeneratedInjector,
      RepeatOrderFragment_GeneratedInjector,
      ScheduleTripFragment_GeneratedInjector,
      SettingsFragment_GeneratedInjector,
      SupportFragment_GeneratedInjector {
    // Builder bound to FragmentComponentBuilder by FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Like ViewC it declares no modules, but as a child of FragmentC it inherits fragment, activity,
   * retained and singleton bindings.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * Builder bound to ViewWithFragmentComponentBuilder by ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-service component, a child of SingletonC. Service_GeneratedInjector gives it the method
   * that injects the service, which can therefore depend only on singleton-level bindings.
   */
  @Subcomponent
  public abstract static class ServiceC implements Service_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * Builder bound to ServiceComponentBuilder by ServiceCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
