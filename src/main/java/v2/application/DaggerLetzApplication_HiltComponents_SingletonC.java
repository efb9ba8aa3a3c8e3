/*
 * Wires the app's object graph for Dagger Hilt. A singleton component holds the shared data
 * sources, repositories, network clients and database, and nested components for retained
 * activities, services, activities, view models, fragments and views reach back into it for those
 * objects. Each component keeps Provider fields, and a SwitchingProvider maps an integer id to one
 * constructor or provides-method call. DoubleCheck wrappers cache the first result, so a wrapped
 * binding is built at most once per component instance. Nothing is created until the first get(),
 * so creation order follows demand, not field order. Each builder must receive its required
 * argument before build(), or build() throws.
 */
package v2.application;

import android.app.Activity;
import android.app.Service;
import android.content.SharedPreferences;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.google.android.gms.location.CurrentLocationRequest;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.LazyClassKeyMap;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.Map;
import java.util.Set;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import v2.coroutines.Dispatchers;
import v2.data.datasource.AddressDataSource;
import v2.data.datasource.AuthorizationDataSource;
import v2.data.datasource.BankCardsDataSource;
import v2.data.datasource.CustomerDataDataSource;
import v2.data.datasource.DeviceInfoDataSource;
import v2.data.datasource.GeoCodingDataSource;
import v2.data.datasource.LocalizationDataSource;
import v2.data.datasource.LoginSettingsDataSource;
import v2.data.datasource.MapRouteDataSource;
import v2.data.datasource.OrderCostDataSource;
import v2.data.datasource.OrderDetailsDataSource;
import v2.data.datasource.OrderHistoryDataSource;
import v2.data.datasource.OrderLocalDataSource;
import v2.data.datasource.OrderNetworkDataSource;
import v2.data.datasource.PromoSettingsDataSource;
import v2.data.datasource.QrCardsDataSource;
import v2.data.datasource.RatingDataSource;
import v2.data.datasource.RegionIdDataSource;
import v2.data.datasource.ResourcesDataSource;
import v2.data.datasource.SettingsLocalDataSource;
import v2.data.datasource.SettingsRemoteDataSource;
import v2.data.datasource.TransactionDataSource;
import v2.data.datasource.UserDataSource;
import v2.data.datasource.impl.AuthorizationRemoteDataSource;
import v2.data.datasource.impl.BankCardsRemoteDataSource;
import v2.data.datasource.impl.DefaultOrderLocalDataSource;
import v2.data.datasource.impl.DefaultSettingsLocalDataSource;
import v2.data.datasource.impl.LoginSettingsRemoteDataSource;
import v2.data.datasource.impl.MapRouteRemoteDataSource;
import v2.data.datasource.impl.OrderNetworkRemoteDatasource;
import v2.data.datasource.impl.PromoSettingsRemoteDataSource;
import v2.data.datasource.impl.QrCardsRemoteDataSource;
import v2.data.datasource.impl.RegionIdLocalDataSource;
import v2.data.datasource.impl.ResourcesLocalDataSource;
import v2.data.datastore.database.LetzDataBase;
import v2.data.datastore.database.dao.MapSettingsDao;
import v2.data.datastore.database.dao.OrderDao;
import v2.data.datastore.database.dao.SettingsNetworkDao;
import v2.data.location.LocationDataSource;
import v2.data.network.api.AuthorizationApi;
import v2.data.network.api.BankCardsApi;
import v2.data.network.api.LoginSettingsApi;
import v2.data.network.api.MapRouteApi;
import v2.data.network.api.OrderNetworkApi;
import v2.data.network.api.PromoSettingsApi;
import v2.data.network.api.QrCardsApi;
import v2.data.repository.AddressRepository;
import v2.data.repository.AuthorizationRepository;
import v2.data.repository.BankCardsRepository;
import v2.data.repository.CustomerDataRepository;
import v2.data.repository.DeviceInfoRepository;
import v2.data.repository.GeoCodingRepository;
import v2.data.repository.InvoiceDataSource;
import v2.data.repository.InvoiceRepository;
import v2.data.repository.LocalizationRepository;
import v2.data.repository.LocationRepository;
import v2.data.repository.LoginSettingsRepository;
import v2.data.repository.MapRouteRepository;
import v2.data.repository.OrderCostRepository;
import v2.data.repository.OrderDetailsRepository;
import v2.data.repository.OrderHistoryMenuRepository;
import v2.data.repository.OrderHistoryRepository;
import v2.data.repository.OrderNetworkRepository;
import v2.data.repository.OrderRepository;
import v2.data.repository.PromoSettingsRepository;
import v2.data.repository.QrCardsRepository;
import v2.data.repository.RatingRepository;
import v2.data.repository.RegionIdRepository;
import v2.data.repository.ResourcesRepository;
import v2.data.repository.SettingsRepository;
import v2.data.repository.TransactionRepository;
import v2.data.repository.UserCardsRepository;
import v2.data.repository.UserRepository;
import v2.data.repository.impl.DefaultAddressRepository;
import v2.data.repository.impl.DefaultAuthorizationRepository;
import v2.data.repository.impl.DefaultBankCardsRepository;
import v2.data.repository.impl.DefaultCustomerDataRepository;
import v2.data.repository.impl.DefaultDeviceInfoRepository;
import v2.data.repository.impl.DefaultGeoCodingRepository;
import v2.data.repository.impl.DefaultInvoiceRepository;
import v2.data.repository.impl.DefaultLocalizationRepository;
import v2.data.repository.impl.DefaultLocationRepository;
import v2.data.repository.impl.DefaultLoginSettingsRepository;
import v2.data.repository.impl.DefaultMapRouteRepository;
import v2.data.repository.impl.DefaultOrderCostRepository;
import v2.data.repository.impl.DefaultOrderDetailsRepository;
import v2.data.repository.impl.DefaultOrderHistoryMenuRepository;
import v2.data.repository.impl.DefaultOrderHistoryRepository;
import v2.data.repository.impl.DefaultOrderNetworkRepository;
import v2.data.repository.impl.DefaultOrderRepository;
import v2.data.repository.impl.DefaultPromoSettingsRepository;
import v2.data.repository.impl.DefaultQrCardsRepository;
import v2.data.repository.impl.DefaultRatingRepository;
import v2.data.repository.impl.DefaultRegionIdRepository;
import v2.data.repository.impl.DefaultResourcesRepository;
import v2.data.repository.impl.DefaultSettingsRepository;
import v2.data.repository.impl.DefaultTransactionRepository;
import v2.data.repository.impl.DefaultUserCardsRepository;
import v2.data.repository.impl.DefaultUserRepository;
import v2.di.ApplicationModuleProvides_BindGeoCodingDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideAddressDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideApplicationCoroutineScopeFactory;
import v2.di.ApplicationModuleProvides_ProvideBankCardsApiFactory;
import v2.di.ApplicationModuleProvides_ProvideCurrentLocationRequestFactory;
import v2.di.ApplicationModuleProvides_ProvideDispatchersFactory;
import v2.di.ApplicationModuleProvides_ProvideFareFormatterFactory;
import v2.di.ApplicationModuleProvides_ProvideGsonConverterFactoryFactory;
import v2.di.ApplicationModuleProvides_ProvideGsonFactory;
import v2.di.ApplicationModuleProvides_ProvideInvoiceDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideLastLocationRequestFactory;
import v2.di.ApplicationModuleProvides_ProvideLetzDataBaseFactory;
import v2.di.ApplicationModuleProvides_ProvideLocalizationDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideLocationDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideLocationSettingsRequestFactory;
import v2.di.ApplicationModuleProvides_ProvideMapRouteApiFactory;
import v2.di.ApplicationModuleProvides_ProvideMapSettingsDaoFactory;
import v2.di.ApplicationModuleProvides_ProvideMonitorConnectivityStatusFactory;
import v2.di.ApplicationModuleProvides_ProvideOrderCostDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideOrderDaoFactory;
import v2.di.ApplicationModuleProvides_ProvideOrderDetailsDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideOrderNetworkApiFactory;
import v2.di.ApplicationModuleProvides_ProvideQrCardsApiFactory;
import v2.di.ApplicationModuleProvides_ProvideSettingsDataSourceFactory;
import v2.di.ApplicationModuleProvides_ProvideSettingsNetworkDaoFactory;
import v2.di.ApplicationModuleProvides_ProvideUserDataSourceFactory;
import v2.di.NetworkModuleProvides_ProvideClientRetrofitFactory;
import v2.di.NetworkModuleProvides_ProvideDefaultOkHttpClientFactory;
import v2.di.NetworkModuleProvides_ProvideLoggingInterceptorFactory;
import v2.di.NetworkModuleProvides_ProvidePromoSettingsApiFactory;
import v2.di.NetworkModuleProvides_ProvidePsRetrofitFactory;
import v2.di.NetworkModuleProvides_ProvideSessionInterceptorFactory;
import v2.di.NetworkModuleProvides_ProvideSessionOkHttpClientFactory;
import v2.di.SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory;
import v2.di.SharedPreferencesModule_ProvideErrorProviderFactory;
import v2.di.SharedPreferencesModule_ProvideInAppReviewsFactory;
import v2.di.SharedPreferencesModule_ProvideSimpleSharedPreferencesFactory;
import v2.di.SharedPreferencesModule_ProvideTransactionRemoteDataSourceFactory;
import v2.di.ViewModelModuleProvides_ProvideAuthorizationApiFactory;
import v2.di.ViewModelModuleProvides_ProvideBarcodeEncoderFactory;
import v2.di.ViewModelModuleProvides_ProvideCustomerDataDataSourceFactory;
import v2.di.ViewModelModuleProvides_ProvideDeviceInfoDataSourceFactory;
import v2.di.ViewModelModuleProvides_ProvideLoginSettingsApiFactory;
import v2.di.ViewModelModuleProvides_ProvideOrderDetailsItemFactoryFactory;
import v2.di.ViewModelModuleProvides_ProvideOrderHistoryDataSourceFactory;
import v2.di.ViewModelModuleProvides_ProvideOrderStatusTextFormatterFactory;
import v2.di.ViewModelModuleProvides_ProvideRatingRemoteDataSourceFactory;
import v2.di.ViewModelModuleProvides_ProvideSettingsPartsToScheduleOptionsUseCaseFactory;
import v2.di.ViewModelModuleProvides_ProvideUserDataMigrationUseCaseFactory;
import v2.service.Service_MembersInjector;
import v2.ui.MainActivityViewModel;
import v2.ui.MainActivityViewModel_HiltModules;
import v2.ui.addbankcard.AddBankCardActivity;
import v2.ui.addbankcard.AddBankCardViewModel;
import v2.ui.addbankcard.AddBankCardViewModel_HiltModules;
import v2.ui.addemail.AddEmailFragment;
import v2.ui.addemail.AddEmailViewModel;
import v2.ui.addemail.AddEmailViewModel_HiltModules;
import v2.ui.addpaymentmethod.AddPaymentMethodFragment;
import v2.ui.addpaymentmethod.AddPaymentMethodFullScreenFragment;
import v2.ui.addpaymentmethod.AddPaymentMethodViewModel;
import v2.ui.addpaymentmethod.AddPaymentMethodViewModel_HiltModules;
import v2.ui.addresssearch.AddressSearchContainerFragment;
import v2.ui.addresssearch.AddressSearchFragmentV2;
import v2.ui.addresssearch.AddressSearchViewModel;
import v2.ui.addresssearch.AddressSearchViewModel_HiltModules;
import v2.ui.addresssearch.map.AddressSearchMapFragment;
import v2.ui.addresssearch.map.AddressSearchMapViewModel;
import v2.ui.addresssearch.map.AddressSearchMapViewModel_HiltModules;
import v2.ui.base.BaseActivity;
import v2.ui.base.BaseActivity_MembersInjector;
import v2.ui.base.BaseFullScreenBottomSheetDialogV2;
import v2.ui.carclassdetails.CarClassDetailsFragmentV2;
import v2.ui.carclassdetails.CarClassDetailsViewModel;
import v2.ui.carclassdetails.CarClassDetailsViewModel_HiltModules;
import v2.ui.carclasseslist.CarClassesListFragment;
import v2.ui.carclasseslist.CarClassesListViewModel;
import v2.ui.carclasseslist.CarClassesListViewModel_HiltModules;
import v2.ui.comment.CommentFragment;
import v2.ui.comment.CommentViewModel;
import v2.ui.comment.CommentViewModel_HiltModules;
import v2.ui.createorder.CreateOrderFragmentV2;
import v2.ui.createorder.CreateOrderFragmentV2_MembersInjector;
import v2.ui.createorder.CreateOrderViewModelV2;
import v2.ui.createorder.CreateOrderViewModelV2_HiltModules;
import v2.ui.editcard.EditCardFragment;
import v2.ui.favoriteaddresses.FavoriteAddressesFragment;
import v2.ui.favoriteaddresses.FavoriteAddressesViewModel;
import v2.ui.favoriteaddresses.FavoriteAddressesViewModel_HiltModules;
import v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesFragment;
import v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesViewModel;
import v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesViewModel_HiltModules;
import v2.ui.favoriteaddressessearch.FavoriteAddressesSearchFragment;
import v2.ui.favoriteaddressessearch.FavoriteAddressesSearchViewModel;
import v2.ui.favoriteaddressessearch.FavoriteAddressesSearchViewModel_HiltModules;
import v2.ui.invoice.InvoiceFragment;
import v2.ui.invoice.InvoiceViewModel;
import v2.ui.invoice.InvoiceViewModel_HiltModules;
import v2.ui.language.LanguageFragment;
import v2.ui.language.LanguageViewModel;
import v2.ui.language.LanguageViewModel_HiltModules;
import v2.ui.onboardingfeature.OnboardingFeaturesFragment;
import v2.ui.onboardingfeature.OnboardingFeaturesViewModel;
import v2.ui.onboardingfeature.OnboardingFeaturesViewModel_HiltModules;
import v2.ui.options.OptionsFragment;
import v2.ui.options.OptionsViewModel;
import v2.ui.options.OptionsViewModel_HiltModules;
import v2.ui.orderdetails.OrderDetailsHistoryFragment;
import v2.ui.orderdetails.OrderDetailsHistoryViewModel;
import v2.ui.orderdetails.OrderDetailsHistoryViewModel_HiltModules;
import v2.ui.orderhistory.OrderHistoryFragment;
import v2.ui.orderhistory.OrderHistoryFragment_MembersInjector;
import v2.ui.orderhistory.OrderHistoryViewModel;
import v2.ui.orderhistory.OrderHistoryViewModel_HiltModules;
import v2.ui.orderhistorymenu.OrderHistoryMenuFragment;
import v2.ui.orderhistorymenu.OrderHistoryMenuViewModel;
import v2.ui.orderhistorymenu.OrderHistoryMenuViewModel_HiltModules;
import v2.ui.orderreview.OrderRatingFragment;
import v2.ui.orderreview.OrderRatingViewModel;
import v2.ui.orderreview.OrderRatingViewModel_HiltModules;
import v2.ui.orderstate.OrderOptionItemFactory;
import v2.ui.orderstate.OrderStateV2Fragment;
import v2.ui.orderstate.OrderStateViewModelV2;
import v2.ui.orderstate.OrderStateViewModelV2_HiltModules;
import v2.ui.paymentmethods.PaymentMethodsFragmentV2;
import v2.ui.paymentmethods.PaymentMethodsFullScreenFragment;
import v2.ui.paymentmethods.PaymentMethodsViewModel;
import v2.ui.paymentmethods.PaymentMethodsViewModel_HiltModules;
import v2.ui.promo.PromoFragment;
import v2.ui.promo.PromoViewModel;
import v2.ui.promo.PromoViewModel_HiltModules;
import v2.ui.qr.QrFragment;
import v2.ui.qr.QrViewModel;
import v2.ui.qr.QrViewModel_HiltModules;
import v2.ui.registration.RegistrationActivity;
import v2.ui.registration.codeconfirmation.CodeConfirmationFragment;
import v2.ui.registration.codeconfirmation.CodeConfirmationViewModel;
import v2.ui.registration.codeconfirmation.CodeConfirmationViewModel_HiltModules;
import v2.ui.registration.registration.RegistrationFragment;
import v2.ui.registration.registration.RegistrationViewModel;
import v2.ui.registration.registration.RegistrationViewModel_HiltModules;
import v2.ui.repeatorder.RepeatOrderFragment;
import v2.ui.repeatorder.RepeatOrderViewModel;
import v2.ui.repeatorder.RepeatOrderViewModel_HiltModules;
import v2.ui.scheduletrip.ScheduleTripFragment;
import v2.ui.scheduletrip.ScheduleTripViewModel;
import v2.ui.scheduletrip.ScheduleTripViewModel_HiltModules;
import v2.ui.settings.SettingsFragment;
import v2.ui.settings.SettingsViewModel;
import v2.ui.settings.SettingsViewModel_HiltModules;
import v2.ui.splash.SplashActivity;
import v2.ui.splash.SplashViewModel;
import v2.ui.splash.SplashViewModel_HiltModules;
import v2.ui.splash.UserDataMigrationUseCase;
import v2.ui.support.SupportFragment;
import v2.ui.support.SupportFragment_MembersInjector;
import v2.util.BarcodeEncoder;
import v2.util.ErrorProvider;
import v2.util.InAppReviews;
import v2.util.MonitorConnectivityStatus;
import v2.util.OrderStatusTextFormatter;
import v2.util.PriceTextFormatter;
import v2.util.SettingsPartsUtil;
import v2.util.recaptcha.ReCaptchaFacade;
import v2.util.recaptcha.impl.DefaultReCaptchaFacade;

/**
 * Warnings are silenced because initialize() casts to raw Provider to store a Provider of a
 * concrete class in a field typed with its interface, and each SwitchingProvider.get() casts its
 * branch result to T unchecked. The id switch keeps those casts correct: a field and its branch
 * must name the same type.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerLetzApplication_HiltComponents_SingletonC {
  // Private, so the class is never instantiated; the only way in is builder(), which produces a
  // SingletonCImpl.
  private DaggerLetzApplication_HiltComponents_SingletonC() {
  }

  // Returns a new Builder on each call. Two builds give two independent SingletonCImpl graphs
  // whose DoubleCheck caches share nothing, so each would call every provides method again.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    /**
     * The one required input. Every binding that needs a Context or the Application reads it from
     * this module, either when the graph is built or on each call of an uncached binding.
     */
    private ApplicationContextModule applicationContextModule;

    private Builder() {
    }

    /**
     * checkNotNull throws a NullPointerException right here on a null module, so the error shows
     * at the call site instead of at the first context lookup deep inside a get().
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * checkBuilderRequirement throws an IllegalStateException when applicationContextModule(...)
     * was never called. For example, builder().build() with no setter call fails here instead of
     * building a graph with a null module.
     */
    public LetzApplication_HiltComponents.SingletonC build() {
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      return new SingletonCImpl(applicationContextModule);
    }
  }

  // Root component. It owns one cached Provider per app-wide binding, and every child component
  // keeps a reference to it. Children read singleton bindings straight from these fields, so a
  // repository fetched from an activity, a service or a view model is the same object within one
  // SingletonCImpl.
  private static final class SingletonCImpl extends LetzApplication_HiltComponents.SingletonC {
    /**
     * Kept as a field because several SwitchingProvider branches and priceTextFormatter() pull the
     * context from it each time they run, long after construction.
     */
    private final ApplicationContextModule applicationContextModule;

    /**
     * Self reference handed to every SwitchingProvider and child builder. Field initializers run
     * before the constructor body, so this is already set when initialize() passes it along.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * One of two SharedPreferences bindings. This one (id 2) comes from the simple-preferences
     * provides method and feeds the localization data source (id 1) and the device info data
     * source in the view-model component. The encrypted one (id 18) is a separate field. Picking
     * the wrong field compiles fine but reads a different store.
     */
    private Provider<SharedPreferences> provideSimpleSharedPreferencesProvider;

    private Provider<LocalizationDataSource> provideLocalizationDataSourceProvider;

    private Provider<Dispatchers> provideDispatchersProvider;

    private Provider<DefaultLocalizationRepository> defaultLocalizationRepositoryProvider;

    private Provider<LocalizationRepository> bindLocalizationRepositoryProvider;

    private Provider<CoroutineScope> provideApplicationCoroutineScopeProvider;

    /**
     * A single cached interceptor is passed to both OkHttpClient bindings (ids 8 and 32), so the
     * default client and the session client share one interceptor instance.
     */
    private Provider<Interceptor> provideLoggingInterceptorProvider;

    /**
     * The default client (id 8) carries only the logging interceptor. The session client (id 32)
     * adds the session interceptor, so the two Retrofit instances built on them send different
     * request pipelines.
     */
    private Provider<OkHttpClient> provideDefaultOkHttpClientProvider;

    private Provider<Gson> provideGsonProvider;

    private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

    /**
     * The Retrofit built on the default client (id 7) backs the settings, address, geocoding,
     * order cost, QR, order network, order details and map route bindings, plus several view-model
     * bindings. The other Retrofit (id 31, on the session client) backs bank cards, transactions,
     * invoices and promo settings.
     */
    private Provider<Retrofit> provideClientRetrofitProvider;

    private Provider<SettingsRemoteDataSource> provideSettingsDataSourceProvider;

    /**
     * One database object per component. The settings, map settings and order DAOs (ids 13, 15,
     * 25) are all derived from this cached instance, and the view-model component passes the same
     * instance straight to DefaultAuthorizationRepository.
     */
    private Provider<LetzDataBase> provideLetzDataBaseProvider;

    private Provider<SettingsNetworkDao> provideSettingsNetworkDaoProvider;

    private Provider<MapSettingsDao> provideMapSettingsDaoProvider;

    private Provider<DefaultSettingsLocalDataSource> defaultSettingsLocalDataSourceProvider;

    private Provider<SettingsLocalDataSource> bindSettingsNetworkLocalDataSourceProvider;

    /**
     * The encrypted preferences (id 18) back the user data source (id 17) and InAppReviews (id
     * 27). Because the wrapper caches the result, both receive the same SharedPreferences object.
     */
    private Provider<SharedPreferences> provideEncryptedSharedPreferencesProvider;

    private Provider<UserDataSource> provideUserDataSourceProvider;

    private Provider<DefaultUserRepository> defaultUserRepositoryProvider;

    private Provider<UserRepository> bindUserRepositoryProvider;

    private Provider<RegionIdLocalDataSource> regionIdLocalDataSourceProvider;

    private Provider<RegionIdDataSource> bindRegionIdDataSourceProvider;

    private Provider<DefaultRegionIdRepository> defaultRegionIdRepositoryProvider;

    private Provider<RegionIdRepository> bindRegionIdRepositoryProvider;

    private Provider<ResourcesLocalDataSource> resourcesLocalDataSourceProvider;

    private Provider<ResourcesDataSource> bindResourcesDataSourceProvider;

    private Provider<DefaultResourcesRepository> defaultResourcesRepositoryProvider;

    private Provider<ResourcesRepository> bindResourcesRepositoryProvider;

    private Provider<OrderDao> provideOrderDaoProvider;

    private Provider<DefaultOrderLocalDataSource> defaultOrderLocalDataSourceProvider;

    private Provider<OrderLocalDataSource> bindOrderLocalDataSourceProvider;

    private Provider<DefaultOrderRepository> defaultOrderRepositoryProvider;

    private Provider<OrderRepository> bindOrderRepositoryProvider;

    private Provider<DefaultSettingsRepository> defaultSettingsRepositoryProvider;

    private Provider<SettingsRepository> bindSettingsRepositoryProvider;

    private Provider<MonitorConnectivityStatus> provideMonitorConnectivityStatusProvider;

    private Provider<InAppReviews> provideInAppReviewsProvider;

    /**
     * Built from the localization and user repositories (id 33). The first get of the session
     * client therefore also creates those repositories and their own chains if nothing else has
     * yet.
     */
    private Provider<Interceptor> provideSessionInterceptorProvider;

    private Provider<OkHttpClient> provideSessionOkHttpClientProvider;

    private Provider<Retrofit> providePsRetrofitProvider;

    private Provider<BankCardsApi> provideBankCardsApiProvider;

    private Provider<BankCardsRemoteDataSource> bankCardsRemoteDataSourceProvider;

    private Provider<BankCardsDataSource> bindBankCardsDataSourceProvider;

    private Provider<DefaultBankCardsRepository> defaultBankCardsRepositoryProvider;

    private Provider<BankCardsRepository> bindBankCardsRepositoryProvider;

    /**
     * This field and the next two cache the three location request objects, so the location data
     * source (id 35) receives the same request instances every time it is built in this component.
     */
    private Provider<CurrentLocationRequest> provideCurrentLocationRequestProvider;

    private Provider<LastLocationRequest> provideLastLocationRequestProvider;

    private Provider<LocationSettingsRequest> provideLocationSettingsRequestProvider;

    private Provider<LocationDataSource> provideLocationDataSourceProvider;

    private Provider<DefaultLocationRepository> defaultLocationRepositoryProvider;

    private Provider<LocationRepository> bindLocationRepositoryProvider;

    private Provider<AddressDataSource> provideAddressDataSourceProvider;

    /**
     * Despite the bind prefix, this wraps a provides-method result (id 42), not a default*
     * implementation. No separate unwrapped field exists for it.
     */
    private Provider<GeoCodingDataSource> bindGeoCodingDataSourceProvider;

    private Provider<DefaultGeoCodingRepository> defaultGeoCodingRepositoryProvider;

    private Provider<GeoCodingRepository> bindGeoCodingRepositoryProvider;

    private Provider<DefaultAddressRepository> defaultAddressRepositoryProvider;

    private Provider<AddressRepository> bindAddressRepositoryProvider;

    private Provider<OrderCostDataSource> provideOrderCostDataSourceProvider;

    private Provider<DefaultOrderCostRepository> defaultOrderCostRepositoryProvider;

    private Provider<OrderCostRepository> bindOrderCostRepositoryProvider;

    /**
     * Built from the application context alone (id 45). It is shared by
     * DefaultOrderNetworkRepository here and by DefaultAuthorizationRepository in the view-model
     * component.
     */
    private Provider<ErrorProvider> provideErrorProvider;

    private Provider<QrCardsApi> provideQrCardsApiProvider;

    private Provider<QrCardsRemoteDataSource> qrCardsRemoteDataSourceProvider;

    private Provider<QrCardsDataSource> bindQrCardsDataSourceProvider;

    private Provider<DefaultQrCardsRepository> defaultQrCardsRepositoryProvider;

    private Provider<QrCardsRepository> bindQrCardsRepositoryProvider;

    private Provider<DefaultUserCardsRepository> defaultUserCardsRepositoryProvider;

    private Provider<UserCardsRepository> bindUserCardsRepositoryProvider;

    private Provider<OrderNetworkApi> provideOrderNetworkApiProvider;

    private Provider<OrderNetworkRemoteDatasource> orderNetworkRemoteDatasourceProvider;

    private Provider<OrderNetworkDataSource> bindOrderNetworkRemoteDatasourceProvider;

    private Provider<DefaultOrderNetworkRepository> defaultOrderNetworkRepositoryProvider;

    private Provider<OrderNetworkRepository> bindOrderNetworkRepositoryProvider;

    private Provider<TransactionDataSource> provideTransactionRemoteDataSourceProvider;

    private Provider<DefaultTransactionRepository> defaultTransactionRepositoryProvider;

    private Provider<TransactionRepository> bindTransactionRepositoryProvider;

    private Provider<OrderDetailsDataSource> provideOrderDetailsDataSourceProvider;

    private Provider<DefaultOrderDetailsRepository> defaultOrderDetailsRepositoryProvider;

    private Provider<OrderDetailsRepository> bindOrderDetailsRepositoryProvider;

    private Provider<InvoiceDataSource> provideInvoiceDataSourceProvider;

    private Provider<DefaultInvoiceRepository> defaultInvoiceRepositoryProvider;

    private Provider<InvoiceRepository> bindInvoiceRepositoryProvider;

    private Provider<PromoSettingsApi> providePromoSettingsApiProvider;

    private Provider<PromoSettingsRemoteDataSource> promoSettingsRemoteDataSourceProvider;

    private Provider<PromoSettingsDataSource> bindPromoSettingDataSourceProvider;

    private Provider<DefaultPromoSettingsRepository> defaultPromoSettingsRepositoryProvider;

    private Provider<PromoSettingsRepository> bindPromoSettingsRepositoryProvider;

    private Provider<MapRouteApi> provideMapRouteApiProvider;

    private Provider<MapRouteRemoteDataSource> mapRouteRemoteDataSourceProvider;

    private Provider<MapRouteDataSource> bindMapRouteDataSourceProvider;

    private Provider<DefaultMapRouteRepository> defaultMapRouteRepositoryProvider;

    private Provider<MapRouteRepository> bindMapRouteRepositoryProvider;

    /**
     * The module is stored before initialize() runs. initialize() itself never reads it; the
     * SwitchingProvider branches read it later, through the field, whenever they run.
     */
    private SingletonCImpl(ApplicationContextModule applicationContextModuleParam) {
      this.applicationContextModule = applicationContextModuleParam;
      initialize(applicationContextModuleParam);

    }

    /**
     * Not cached. Each call runs the context factory and the fare-formatter provides method again.
     * CarClassesListViewModel (id 8) and OrderStateViewModelV2 (id 36) call it once per view model
     * they build.
     */
    private PriceTextFormatter priceTextFormatter() {
      return ApplicationModuleProvides_ProvideFareFormatterFactory.provideFareFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Only assigns provider objects; no app object is created here. Order matters in one way: each
     * DoubleCheck.provider((Provider) x) line must come after the line that assigns x.
     * DoubleCheck.provider rejects a null delegate, so swapping the two lines would fail during
     * construction.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationContextModule applicationContextModuleParam) {
      // Ids select a switch branch and do not follow assignment order (2, 1, 3, then 0). A line of
      // the form DoubleCheck.provider(new SwitchingProvider(...)) reads no other field, so it can
      // sit anywhere in this method.
      this.provideSimpleSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 2));
      this.provideLocalizationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocalizationDataSource>(singletonCImpl, 1));
      this.provideDispatchersProvider = DoubleCheck.provider(new SwitchingProvider<Dispatchers>(singletonCImpl, 3));
      // Pair pattern. The raw SwitchingProvider (id 0) goes into the default* field, and the next
      // line wraps that same field. The cached object is then exposed under the interface type
      // LocalizationRepository.
      this.defaultLocalizationRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 0);
      this.bindLocalizationRepositoryProvider = DoubleCheck.provider((Provider) defaultLocalizationRepositoryProvider);
      this.provideApplicationCoroutineScopeProvider = DoubleCheck.provider(new SwitchingProvider<CoroutineScope>(singletonCImpl, 5));
      this.provideLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 9));
      this.provideDefaultOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 8));
      this.provideGsonProvider = DoubleCheck.provider(new SwitchingProvider<Gson>(singletonCImpl, 11));
      this.provideGsonConverterFactoryProvider = DoubleCheck.provider(new SwitchingProvider<GsonConverterFactory>(singletonCImpl, 10));
      this.provideClientRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 7));
      // Remote settings data source (id 6). Its first get pulls the chain down to Retrofit 7,
      // OkHttpClient 8, logging interceptor 9, converter factory 10 and Gson 11, creating each one
      // that is not yet cached.
      this.provideSettingsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<SettingsRemoteDataSource>(singletonCImpl, 6));
      this.provideLetzDataBaseProvider = DoubleCheck.provider(new SwitchingProvider<LetzDataBase>(singletonCImpl, 14));
      this.provideSettingsNetworkDaoProvider = DoubleCheck.provider(new SwitchingProvider<SettingsNetworkDao>(singletonCImpl, 13));
      this.provideMapSettingsDaoProvider = DoubleCheck.provider(new SwitchingProvider<MapSettingsDao>(singletonCImpl, 15));
      // Local settings data source (id 12). Its first get opens the DAO chain: DAO 13 builds
      // database 14, then DAO 15 reuses the now-cached database, so both DAOs come from one
      // database object.
      this.defaultSettingsLocalDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 12);
      this.bindSettingsNetworkLocalDataSourceProvider = DoubleCheck.provider((Provider) defaultSettingsLocalDataSourceProvider);
      this.provideEncryptedSharedPreferencesProvider = DoubleCheck.provider(new SwitchingProvider<SharedPreferences>(singletonCImpl, 18));
      this.provideUserDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<UserDataSource>(singletonCImpl, 17));
      this.defaultUserRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 16);
      this.bindUserRepositoryProvider = DoubleCheck.provider((Provider) defaultUserRepositoryProvider);
      this.regionIdLocalDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 20);
      this.bindRegionIdDataSourceProvider = DoubleCheck.provider((Provider) regionIdLocalDataSourceProvider);
      this.defaultRegionIdRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 19);
      this.bindRegionIdRepositoryProvider = DoubleCheck.provider((Provider) defaultRegionIdRepositoryProvider);
      this.resourcesLocalDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 22);
      this.bindResourcesDataSourceProvider = DoubleCheck.provider((Provider) resourcesLocalDataSourceProvider);
      this.defaultResourcesRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 21);
      this.bindResourcesRepositoryProvider = DoubleCheck.provider((Provider) defaultResourcesRepositoryProvider);
      this.provideOrderDaoProvider = DoubleCheck.provider(new SwitchingProvider<OrderDao>(singletonCImpl, 25));
      this.defaultOrderLocalDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 24);
      this.bindOrderLocalDataSourceProvider = DoubleCheck.provider((Provider) defaultOrderLocalDataSourceProvider);
      this.defaultOrderRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 23);
      this.bindOrderRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderRepositoryProvider);
      // The settings repository (id 4) is assigned after everything it depends on, but that is not
      // required. Only its wrapper on the next line needs this field set first, because
      // dependencies are resolved later inside get().
      this.defaultSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 4);
      this.bindSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultSettingsRepositoryProvider);
      this.provideMonitorConnectivityStatusProvider = DoubleCheck.provider(new SwitchingProvider<MonitorConnectivityStatus>(singletonCImpl, 26));
      this.provideInAppReviewsProvider = DoubleCheck.provider(new SwitchingProvider<InAppReviews>(singletonCImpl, 27));
      // The session network stack runs from the interceptor (33) through the client (32) and
      // Retrofit (31) to the bank-cards API (30). Each step is cached, so later Ps-Retrofit users
      // (transactions, invoices, promo settings) reuse the same client.
      this.provideSessionInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<Interceptor>(singletonCImpl, 33));
      this.provideSessionOkHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<OkHttpClient>(singletonCImpl, 32));
      this.providePsRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonCImpl, 31));
      this.provideBankCardsApiProvider = DoubleCheck.provider(new SwitchingProvider<BankCardsApi>(singletonCImpl, 30));
      this.bankCardsRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 29);
      this.bindBankCardsDataSourceProvider = DoubleCheck.provider((Provider) bankCardsRemoteDataSourceProvider);
      this.defaultBankCardsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 28);
      this.bindBankCardsRepositoryProvider = DoubleCheck.provider((Provider) defaultBankCardsRepositoryProvider);
      this.provideCurrentLocationRequestProvider = DoubleCheck.provider(new SwitchingProvider<CurrentLocationRequest>(singletonCImpl, 36));
      this.provideLastLocationRequestProvider = DoubleCheck.provider(new SwitchingProvider<LastLocationRequest>(singletonCImpl, 37));
      this.provideLocationSettingsRequestProvider = DoubleCheck.provider(new SwitchingProvider<LocationSettingsRequest>(singletonCImpl, 38));
      this.provideLocationDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<LocationDataSource>(singletonCImpl, 35));
      this.defaultLocationRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 34);
      this.bindLocationRepositoryProvider = DoubleCheck.provider((Provider) defaultLocationRepositoryProvider);
      this.provideAddressDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<AddressDataSource>(singletonCImpl, 40));
      // The geocoding data source (id 42) is wrapped and cached directly, then the geocoding
      // repository (41) and the address repository (39) are layered on top. The address repository
      // must use the cached geocoding repository for the graph to hold one instance.
      this.bindGeoCodingDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<GeoCodingDataSource>(singletonCImpl, 42));
      this.defaultGeoCodingRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 41);
      this.bindGeoCodingRepositoryProvider = DoubleCheck.provider((Provider) defaultGeoCodingRepositoryProvider);
      this.defaultAddressRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 39);
      this.bindAddressRepositoryProvider = DoubleCheck.provider((Provider) defaultAddressRepositoryProvider);
      this.provideOrderCostDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrderCostDataSource>(singletonCImpl, 44));
      this.defaultOrderCostRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 43);
      this.bindOrderCostRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderCostRepositoryProvider);
      this.provideErrorProvider = DoubleCheck.provider(new SwitchingProvider<ErrorProvider>(singletonCImpl, 45));
      this.provideQrCardsApiProvider = DoubleCheck.provider(new SwitchingProvider<QrCardsApi>(singletonCImpl, 49));
      this.qrCardsRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 48);
      this.bindQrCardsDataSourceProvider = DoubleCheck.provider((Provider) qrCardsRemoteDataSourceProvider);
      this.defaultQrCardsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 47);
      this.bindQrCardsRepositoryProvider = DoubleCheck.provider((Provider) defaultQrCardsRepositoryProvider);
      // DefaultUserCardsRepository (id 46) combines the bank-cards and QR repositories set up just
      // above. Reading them happens inside get(), so this placement does not depend on those lines
      // having run first.
      this.defaultUserCardsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 46);
      this.bindUserCardsRepositoryProvider = DoubleCheck.provider((Provider) defaultUserCardsRepositoryProvider);
      this.provideOrderNetworkApiProvider = DoubleCheck.provider(new SwitchingProvider<OrderNetworkApi>(singletonCImpl, 52));
      this.orderNetworkRemoteDatasourceProvider = new SwitchingProvider<>(singletonCImpl, 51);
      this.bindOrderNetworkRemoteDatasourceProvider = DoubleCheck.provider((Provider) orderNetworkRemoteDatasourceProvider);
      this.defaultOrderNetworkRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 50);
      this.bindOrderNetworkRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderNetworkRepositoryProvider);
      this.provideTransactionRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<TransactionDataSource>(singletonCImpl, 54));
      this.defaultTransactionRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 53);
      this.bindTransactionRepositoryProvider = DoubleCheck.provider((Provider) defaultTransactionRepositoryProvider);
      this.provideOrderDetailsDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrderDetailsDataSource>(singletonCImpl, 56));
      this.defaultOrderDetailsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 55);
      this.bindOrderDetailsRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderDetailsRepositoryProvider);
      this.provideInvoiceDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<InvoiceDataSource>(singletonCImpl, 58));
      this.defaultInvoiceRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 57);
      this.bindInvoiceRepositoryProvider = DoubleCheck.provider((Provider) defaultInvoiceRepositoryProvider);
      this.providePromoSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<PromoSettingsApi>(singletonCImpl, 61));
      this.promoSettingsRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 60);
      this.bindPromoSettingDataSourceProvider = DoubleCheck.provider((Provider) promoSettingsRemoteDataSourceProvider);
      this.defaultPromoSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 59);
      this.bindPromoSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultPromoSettingsRepositoryProvider);
      this.provideMapRouteApiProvider = DoubleCheck.provider(new SwitchingProvider<MapRouteApi>(singletonCImpl, 64));
      this.mapRouteRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, 63);
      this.bindMapRouteDataSourceProvider = DoubleCheck.provider((Provider) mapRouteRemoteDataSourceProvider);
      this.defaultMapRouteRepositoryProvider = new SwitchingProvider<>(singletonCImpl, 62);
      this.bindMapRouteRepositoryProvider = DoubleCheck.provider((Provider) defaultMapRouteRepositoryProvider);
    }

    /**
     * Returns an empty immutable set, so no binding in this graph contributes a value to this Hilt
     * flag and Hilt applies its default behaviour.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return ImmutableSet.<Boolean>of();
    }

    /**
     * Each call returns a new builder tied to this singleton. Every retained component built from
     * it reads the same singleton fields.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * New builder per call. The service component it makes needs a Service set before build().
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    @Override
    public void injectLetzApplication(LetzApplication letzApplication) {
      injectLetzApplication2(letzApplication);
    }

    /**
     * Sets two members in order: localization, then settings. The settings get is the heavy one on
     * a cold graph. id 4 pulls the scope (5, via dispatchers 3), remote settings (6 to 11), local
     * settings (12 to 15), user repository (16 to 18), the cached localization repository, region
     * id (19, 20), resources (21, 22) and orders (23 to 25).
     */
    private LetzApplication injectLetzApplication2(LetzApplication instance) {
      LetzApplication_MembersInjector.injectLocalizationRepository(instance, bindLocalizationRepositoryProvider.get());
      LetzApplication_MembersInjector.injectSettingsRepository(instance, bindSettingsRepositoryProvider.get());
      return instance;
    }

    /**
     * One class serves every singleton binding: the id picks a branch in get(). It caches nothing
     * itself, so calling an unwrapped instance twice runs the branch twice. Caching comes only
     * from the DoubleCheck wrapper around it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Each branch reads its dependencies through the component's fields at call time, never at
        // construction, which is why field assignment order in initialize() only matters for
        // wrappers. Any id outside 0 to 64 reaches the default branch.
        switch (id) {
          case 0: // v2.data.repository.impl.DefaultLocalizationRepository 
          // Reads the cached localization data source (id 1) and dispatchers (id 3). Id 1 in turn
          // needs the simple preferences (id 2), so the first localization get creates three
          // objects plus this repository.
          return (T) new DefaultLocalizationRepository(singletonCImpl.provideLocalizationDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 1: // v2.data.datasource.LocalizationDataSource 
          return (T) ApplicationModuleProvides_ProvideLocalizationDataSourceFactory.provideLocalizationDataSource(singletonCImpl.provideSimpleSharedPreferencesProvider.get());

          case 2: // android.content.SharedPreferences 
          // The context is fetched from the module when this branch runs. The wrapper makes that
          // happen once per component, so one SharedPreferences object results.
          return (T) SharedPreferencesModule_ProvideSimpleSharedPreferencesFactory.provideSimpleSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // v2.coroutines.Dispatchers 
          // Takes no inputs. The cached result is the same Dispatchers object handed to nearly
          // every repository and to the coroutine scope (id 5).
          return (T) ApplicationModuleProvides_ProvideDispatchersFactory.provideDispatchers();

          case 4: // v2.data.repository.impl.DefaultSettingsRepository 
          // Nine dependencies, in constructor order: scope, remote settings, local settings, user,
          // localization, region id, dispatchers, resources and order repository. Changing the
          // constructor means changing this argument list to match, position by position.
          return (T) new DefaultSettingsRepository(singletonCImpl.provideApplicationCoroutineScopeProvider.get(), singletonCImpl.provideSettingsDataSourceProvider.get(), singletonCImpl.bindSettingsNetworkLocalDataSourceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.bindResourcesRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get());

          case 5: // kotlinx.coroutines.CoroutineScope 
          // Built from the cached Dispatchers, so the scope and the repositories share one
          // Dispatchers object. The same scope is handed to the settings, order cost and user
          // cards repositories and to DefaultAuthorizationRepository.
          return (T) ApplicationModuleProvides_ProvideApplicationCoroutineScopeFactory.provideApplicationCoroutineScope(singletonCImpl.provideDispatchersProvider.get());

          case 6: // v2.data.datasource.SettingsRemoteDataSource 
          // Uses the default-client Retrofit (id 7), not the session one, so settings requests go
          // out without the session interceptor.
          return (T) ApplicationModuleProvides_ProvideSettingsDataSourceFactory.provideSettingsDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 7: // retrofit2.Retrofit 
          // Combines the default client (id 8) with the Gson converter (id 10). The Ps Retrofit
          // (id 31) reuses the same converter instance with a different client.
          return (T) NetworkModuleProvides_ProvideClientRetrofitFactory.provideClientRetrofit(singletonCImpl.provideDefaultOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 8: // okhttp3.OkHttpClient 
          // The default client only receives the logging interceptor (id 9); compare id 32, which
          // also receives the session interceptor.
          return (T) NetworkModuleProvides_ProvideDefaultOkHttpClientFactory.provideDefaultOkHttpClient(singletonCImpl.provideLoggingInterceptorProvider.get());

          case 9: // okhttp3.Interceptor 
          return (T) NetworkModuleProvides_ProvideLoggingInterceptorFactory.provideLoggingInterceptor();

          case 10: // retrofit2.converter.gson.GsonConverterFactory 
          // Wraps the cached Gson (id 11). The user data source (id 17) receives that same Gson,
          // so JSON handling in preferences and in network bodies uses one configured instance.
          return (T) ApplicationModuleProvides_ProvideGsonConverterFactoryFactory.provideGsonConverterFactory(singletonCImpl.provideGsonProvider.get());

          case 11: // com.google.gson.Gson 
          return (T) ApplicationModuleProvides_ProvideGsonFactory.provideGson();

          case 12: // v2.data.datasource.impl.DefaultSettingsLocalDataSource 
          // Both DAOs passed here come from the single cached database (id 14). The
          // settings-network DAO is argument one, the map-settings DAO argument two.
          return (T) new DefaultSettingsLocalDataSource(singletonCImpl.provideSettingsNetworkDaoProvider.get(), singletonCImpl.provideMapSettingsDaoProvider.get());

          case 13: // v2.data.datastore.database.dao.SettingsNetworkDao 
          return (T) ApplicationModuleProvides_ProvideSettingsNetworkDaoFactory.provideSettingsNetworkDao(singletonCImpl.provideLetzDataBaseProvider.get());

          case 14: // v2.data.datastore.database.LetzDataBase 
          // Receives the application context from the module. The wrapper ensures this provides
          // method runs once per SingletonCImpl, however many DAOs are requested.
          return (T) ApplicationModuleProvides_ProvideLetzDataBaseFactory.provideLetzDataBase(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 15: // v2.data.datastore.database.dao.MapSettingsDao 
          return (T) ApplicationModuleProvides_ProvideMapSettingsDaoFactory.provideMapSettingsDao(singletonCImpl.provideLetzDataBaseProvider.get());

          case 16: // v2.data.repository.impl.DefaultUserRepository 
          return (T) new DefaultUserRepository(singletonCImpl.provideUserDataSourceProvider.get());

          case 17: // v2.data.datasource.UserDataSource 
          // Takes the encrypted preferences (id 18) and the shared Gson. This data source is also
          // passed directly, not through a repository, to the address, order details, order
          // history and order history menu repositories.
          return (T) ApplicationModuleProvides_ProvideUserDataSourceFactory.provideUserDataSource(singletonCImpl.provideEncryptedSharedPreferencesProvider.get(), singletonCImpl.provideGsonProvider.get());

          case 18: // android.content.SharedPreferences 
          return (T) SharedPreferencesModule_ProvideEncryptedSharedPreferencesFactory.provideEncryptedSharedPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 19: // v2.data.repository.impl.DefaultRegionIdRepository 
          return (T) new DefaultRegionIdRepository(singletonCImpl.bindRegionIdDataSourceProvider.get());

          case 20: // v2.data.datasource.impl.RegionIdLocalDataSource 
          // No constructor arguments. It is wrapped by bindRegionIdDataSourceProvider, so one
          // instance backs the region id repository (id 19), which many repositories then share.
          return (T) new RegionIdLocalDataSource();

          case 21: // v2.data.repository.impl.DefaultResourcesRepository 
          return (T) new DefaultResourcesRepository(singletonCImpl.bindResourcesDataSourceProvider.get());

          case 22: // v2.data.datasource.impl.ResourcesLocalDataSource 
          return (T) new ResourcesLocalDataSource();

          case 23: // v2.data.repository.impl.DefaultOrderRepository 
          // Needs the region id repository, the local order data source (id 24, over the order DAO
          // id 25) and dispatchers. The cached result is shared by the settings repository, the
          // order cost and order network repositories, and many view models.
          return (T) new DefaultOrderRepository(singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.bindOrderLocalDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 24: // v2.data.datasource.impl.DefaultOrderLocalDataSource 
          return (T) new DefaultOrderLocalDataSource(singletonCImpl.provideOrderDaoProvider.get());

          case 25: // v2.data.datastore.database.dao.OrderDao 
          return (T) ApplicationModuleProvides_ProvideOrderDaoFactory.provideOrderDao(singletonCImpl.provideLetzDataBaseProvider.get());

          case 26: // v2.util.MonitorConnectivityStatus 
          // Gets the application context. Cached here, and injected into BaseActivity,
          // RegistrationActivity and several view models.
          return (T) ApplicationModuleProvides_ProvideMonitorConnectivityStatusFactory.provideMonitorConnectivityStatus(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 27: // v2.util.InAppReviews 
          // Takes the context and the encrypted preferences (id 18), the same instance the user
          // data source reads. Its only consumer in this graph is CreateOrderFragmentV2.
          return (T) SharedPreferencesModule_ProvideInAppReviewsFactory.provideInAppReviews(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideEncryptedSharedPreferencesProvider.get());

          case 28: // v2.data.repository.impl.DefaultBankCardsRepository 
          // Region id repository, bank-cards data source (id 29) and dispatchers. The data source
          // sits on the Ps Retrofit, so this is the first binding that builds the session network
          // stack.
          return (T) new DefaultBankCardsRepository(singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.bindBankCardsDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 29: // v2.data.datasource.impl.BankCardsRemoteDataSource 
          return (T) new BankCardsRemoteDataSource(singletonCImpl.provideBankCardsApiProvider.get());

          case 30: // v2.data.network.api.BankCardsApi 
          // Built from the Ps Retrofit (id 31). Requests therefore pass through the session client
          // (id 32) and its session interceptor.
          return (T) ApplicationModuleProvides_ProvideBankCardsApiFactory.provideBankCardsApi(singletonCImpl.providePsRetrofitProvider.get());

          case 31: // retrofit2.Retrofit 
          // Session client plus the shared Gson converter. Transactions (54), invoices (58) and
          // promo settings (61) also read this cached Retrofit.
          return (T) NetworkModuleProvides_ProvidePsRetrofitFactory.providePsRetrofit(singletonCImpl.provideSessionOkHttpClientProvider.get(), singletonCImpl.provideGsonConverterFactoryProvider.get());

          case 32: // okhttp3.OkHttpClient 
          // Argument order is the session interceptor, then the logging one. The same logging
          // interceptor object is already in the default client.
          return (T) NetworkModuleProvides_ProvideSessionOkHttpClientFactory.provideSessionOkHttpClient(singletonCImpl.provideSessionInterceptorProvider.get(), singletonCImpl.provideLoggingInterceptorProvider.get());

          case 33: // okhttp3.Interceptor 
          // Reads the localization and user repositories through their cached wrappers, so the
          // interceptor sees the same repository objects the rest of the app changes.
          return (T) NetworkModuleProvides_ProvideSessionInterceptorFactory.provideSessionInterceptor(singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 34: // v2.data.repository.impl.DefaultLocationRepository 
          return (T) new DefaultLocationRepository(singletonCImpl.provideLocationDataSourceProvider.get());

          case 35: // v2.data.location.LocationDataSource 
          // Context from the module plus the three cached request objects (ids 36, 37, 38).
          // Wrapped, so the location repository (id 34) and everything above it share one data
          // source.
          return (T) ApplicationModuleProvides_ProvideLocationDataSourceFactory.provideLocationDataSource(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.provideCurrentLocationRequestProvider.get(), singletonCImpl.provideLastLocationRequestProvider.get(), singletonCImpl.provideLocationSettingsRequestProvider.get());

          case 36: // com.google.android.gms.location.CurrentLocationRequest 
          return (T) ApplicationModuleProvides_ProvideCurrentLocationRequestFactory.provideCurrentLocationRequest();

          case 37: // com.google.android.gms.location.LastLocationRequest 
          return (T) ApplicationModuleProvides_ProvideLastLocationRequestFactory.provideLastLocationRequest();

          case 38: // com.google.android.gms.location.LocationSettingsRequest 
          return (T) ApplicationModuleProvides_ProvideLocationSettingsRequestFactory.provideLocationSettingsRequest();

          case 39: // v2.data.repository.impl.DefaultAddressRepository 
          // Mixes raw data sources (user id 17, localization id 1, address id 40) with the
          // geocoding repository (id 41) and dispatchers. The localization data source here is the
          // same object DefaultLocalizationRepository wraps.
          return (T) new DefaultAddressRepository(singletonCImpl.provideUserDataSourceProvider.get(), singletonCImpl.provideLocalizationDataSourceProvider.get(), singletonCImpl.provideAddressDataSourceProvider.get(), singletonCImpl.bindGeoCodingRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 40: // v2.data.datasource.AddressDataSource 
          return (T) ApplicationModuleProvides_ProvideAddressDataSourceFactory.provideAddressDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 41: // v2.data.repository.impl.DefaultGeoCodingRepository 
          // Geocoding data source (id 42) plus the user, localization and region id repositories
          // and dispatchers. The data source uses the default-client Retrofit.
          return (T) new DefaultGeoCodingRepository(singletonCImpl.bindGeoCodingDataSourceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 42: // v2.data.datasource.GeoCodingDataSource 
          return (T) ApplicationModuleProvides_BindGeoCodingDataSourceFactory.bindGeoCodingDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 43: // v2.data.repository.impl.DefaultOrderCostRepository 
          // Seven dependencies, ending with the order repository and the shared application
          // coroutine scope. Only the data source (id 44) is unique to this binding; the rest are
          // shared singletons.
          return (T) new DefaultOrderCostRepository(singletonCImpl.provideOrderCostDataSourceProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 44: // v2.data.datasource.OrderCostDataSource 
          return (T) ApplicationModuleProvides_ProvideOrderCostDataSourceFactory.provideOrderCostDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 45: // v2.util.ErrorProvider 
          // Context only. The same cached ErrorProvider goes to DefaultOrderNetworkRepository and,
          // in the view-model component, DefaultAuthorizationRepository.
          return (T) SharedPreferencesModule_ProvideErrorProviderFactory.provideErrorProvider(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 46: // v2.data.repository.impl.DefaultUserCardsRepository 
          // Combines bank cards (session Retrofit) and QR cards (default Retrofit) with settings,
          // dispatchers, region id and the shared scope. Its first get can therefore build both
          // network stacks.
          return (T) new DefaultUserCardsRepository(singletonCImpl.bindBankCardsRepositoryProvider.get(), singletonCImpl.bindQrCardsRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 47: // v2.data.repository.impl.DefaultQrCardsRepository 
          return (T) new DefaultQrCardsRepository(singletonCImpl.bindQrCardsDataSourceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 48: // v2.data.datasource.impl.QrCardsRemoteDataSource 
          return (T) new QrCardsRemoteDataSource(singletonCImpl.provideQrCardsApiProvider.get());

          case 49: // v2.data.network.api.QrCardsApi 
          // Uses the default-client Retrofit (id 7), unlike the bank-cards API, which uses the Ps
          // Retrofit.
          return (T) ApplicationModuleProvides_ProvideQrCardsApiFactory.provideQrCardsApi(singletonCImpl.provideClientRetrofitProvider.get());

          case 50: // v2.data.repository.impl.DefaultOrderNetworkRepository 
          // Seven dependencies, including the remote order data source (id 51) and the shared
          // ErrorProvider. The cached result is injected into the background Service and into
          // several view models.
          return (T) new DefaultOrderNetworkRepository(singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindOrderNetworkRemoteDatasourceProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get(), singletonCImpl.provideErrorProvider.get());

          case 51: // v2.data.datasource.impl.OrderNetworkRemoteDatasource 
          return (T) new OrderNetworkRemoteDatasource(singletonCImpl.provideOrderNetworkApiProvider.get());

          case 52: // v2.data.network.api.OrderNetworkApi 
          return (T) ApplicationModuleProvides_ProvideOrderNetworkApiFactory.provideOrderNetworkApi(singletonCImpl.provideClientRetrofitProvider.get());

          case 53: // v2.data.repository.impl.DefaultTransactionRepository 
          return (T) new DefaultTransactionRepository(singletonCImpl.provideTransactionRemoteDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 54: // v2.data.datasource.TransactionDataSource 
          // Built from the Ps Retrofit (id 31), so transaction calls use the session client, even
          // though the provides method lives in the preferences module.
          return (T) SharedPreferencesModule_ProvideTransactionRemoteDataSourceFactory.provideTransactionRemoteDataSource(singletonCImpl.providePsRetrofitProvider.get());

          case 55: // v2.data.repository.impl.DefaultOrderDetailsRepository 
          return (T) new DefaultOrderDetailsRepository(singletonCImpl.provideOrderDetailsDataSourceProvider.get(), singletonCImpl.provideUserDataSourceProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 56: // v2.data.datasource.OrderDetailsDataSource 
          return (T) ApplicationModuleProvides_ProvideOrderDetailsDataSourceFactory.provideOrderDetailsDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 57: // v2.data.repository.impl.DefaultInvoiceRepository 
          return (T) new DefaultInvoiceRepository(singletonCImpl.provideInvoiceDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 58: // v2.data.repository.InvoiceDataSource 
          // The interface sits in the repository package but is bound like any data source. It
          // comes from the Ps Retrofit, so invoice calls use the session client.
          return (T) ApplicationModuleProvides_ProvideInvoiceDataSourceFactory.provideInvoiceDataSource(singletonCImpl.providePsRetrofitProvider.get());

          case 59: // v2.data.repository.impl.DefaultPromoSettingsRepository 
          // Promo data source (id 60, on the Ps Retrofit via id 61), plus the region id repository
          // and dispatchers.
          return (T) new DefaultPromoSettingsRepository(singletonCImpl.bindPromoSettingDataSourceProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 60: // v2.data.datasource.impl.PromoSettingsRemoteDataSource 
          return (T) new PromoSettingsRemoteDataSource(singletonCImpl.providePromoSettingsApiProvider.get());

          case 61: // v2.data.network.api.PromoSettingsApi 
          return (T) NetworkModuleProvides_ProvidePromoSettingsApiFactory.providePromoSettingsApi(singletonCImpl.providePsRetrofitProvider.get());

          case 62: // v2.data.repository.impl.DefaultMapRouteRepository 
          // User, localization and region id repositories, the map-route data source (id 63,
          // default Retrofit via id 64) and dispatchers.
          return (T) new DefaultMapRouteRepository(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindRegionIdRepositoryProvider.get(), singletonCImpl.bindMapRouteDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 63: // v2.data.datasource.impl.MapRouteRemoteDataSource 
          return (T) new MapRouteRemoteDataSource(singletonCImpl.provideMapRouteApiProvider.get());

          case 64: // v2.data.network.api.MapRouteApi 
          return (T) ApplicationModuleProvides_ProvideMapRouteApiFactory.provideMapRouteApi(singletonCImpl.provideClientRetrofitProvider.get());

          // Reached only if a SwitchingProvider is made with an id that has no branch. The
          // AssertionError carries the id, which points to the initialize() line that created it.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Collects the one input the retained component needs. build() refuses to run until
  // savedStateHandleHolder(...) has been called with a non-null holder.
  private static final class ActivityRetainedCBuilder implements LetzApplication_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public LetzApplication_HiltComponents.ActivityRetainedC build() {
      // Throws an IllegalStateException when the holder setter was never called.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  // Activity-retained component. It owns a single cached binding, the ActivityRetainedLifecycle,
  // and hands itself and the singleton to each activity builder it creates.
  private static final class ActivityRetainedCImpl extends LetzApplication_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;
      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // Cached per retained component. Repeated getActivityRetainedLifecycle() calls on one
      // ActivityRetainedCImpl return the same lifecycle object, while a different retained
      // component gets its own.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<ActivityRetainedLifecycle>(singletonCImpl, activityRetainedCImpl, 0));
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      // A new builder per call. Activity components made from this retained component all share it
      // and the singleton.
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same id-switch pattern as the singleton one, but with a single branch, id 0.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          // Takes no inputs; the wrapper in initialize() makes this run once per retained
          // component.
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  // Requires the Android Service before build(); a null service is rejected by checkNotNull in the
  // setter.
  private static final class ServiceCBuilder implements LetzApplication_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public LetzApplication_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  // Service component. It has no providers of its own; it only copies cached singletons into the
  // app's service class.
  private static final class ServiceCImpl extends LetzApplication_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    private final ServiceCImpl serviceCImpl = this;

    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    @Override
    public void injectService(v2.service.Service service) {
      injectService2(service);
    }

    /**
     * Sets six repositories, all read from singleton wrappers. The service therefore works on the
     * same order, settings, location and address objects as the UI. On a cold graph the first of
     * these gets may build the network stacks and the database.
     */
    private v2.service.Service injectService2(v2.service.Service instance) {
      Service_MembersInjector.injectOrderNetworkRepository(instance, singletonCImpl.bindOrderNetworkRepositoryProvider.get());
      Service_MembersInjector.injectSettingsRepository(instance, singletonCImpl.bindSettingsRepositoryProvider.get());
      Service_MembersInjector.injectOrderDetailsRepository(instance, singletonCImpl.bindOrderDetailsRepositoryProvider.get());
      Service_MembersInjector.injectOrderRepository(instance, singletonCImpl.bindOrderRepositoryProvider.get());
      Service_MembersInjector.injectLocationRepository(instance, singletonCImpl.bindLocationRepositoryProvider.get());
      Service_MembersInjector.injectAddressRepository(instance, singletonCImpl.bindAddressRepositoryProvider.get());
      return instance;
    }
  }

  // Collects the Activity; build() refuses to proceed without one.
  private static final class ActivityCBuilder implements LetzApplication_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public LetzApplication_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  // Activity component. It holds no cached bindings; it supplies the view-model key set, the
  // builders for view-model, fragment and view components, and field injection for a few
  // activities.
  private static final class ActivityCImpl extends LetzApplication_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl = this;

    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    @Override
    public Map<Class<?>, Boolean> getViewModelKeys() {
      // 31 entries, each keyed by a class-name string from LazyClassKeyProvider with a value from
      // that view model's KeyModule. LazyClassKeyMap resolves Class lookups through these names,
      // so a view model needs a matching entry here, in getHiltViewModelMap, and a switch branch
      // in the view-model component.
      return LazyClassKeyMap.<Boolean>of(ImmutableMap.<String, Boolean>builderWithExpectedSize(31).put(LazyClassKeyProvider.v2_ui_addbankcard_AddBankCardViewModel, AddBankCardViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_addemail_AddEmailViewModel, AddEmailViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_addpaymentmethod_AddPaymentMethodViewModel, AddPaymentMethodViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_addresssearch_map_AddressSearchMapViewModel, AddressSearchMapViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_addresssearch_AddressSearchViewModel, AddressSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_carclassdetails_CarClassDetailsViewModel, CarClassDetailsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_carclasseslist_CarClassesListViewModel, CarClassesListViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_registration_codeconfirmation_CodeConfirmationViewModel, CodeConfirmationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_comment_CommentViewModel, CommentViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_createorder_CreateOrderViewModelV2, CreateOrderViewModelV2_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_favoriteaddressesdetails_DetailsFavoriteAddressesViewModel, DetailsFavoriteAddressesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_favoriteaddressessearch_FavoriteAddressesSearchViewModel, FavoriteAddressesSearchViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_favoriteaddresses_FavoriteAddressesViewModel, FavoriteAddressesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_invoice_InvoiceViewModel, InvoiceViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_language_LanguageViewModel, LanguageViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_MainActivityViewModel, MainActivityViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_onboardingfeature_OnboardingFeaturesViewModel, OnboardingFeaturesViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_options_OptionsViewModel, OptionsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_orderdetails_OrderDetailsHistoryViewModel, OrderDetailsHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_orderhistorymenu_OrderHistoryMenuViewModel, OrderHistoryMenuViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_orderhistory_OrderHistoryViewModel, OrderHistoryViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_orderreview_OrderRatingViewModel, OrderRatingViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_orderstate_OrderStateViewModelV2, OrderStateViewModelV2_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_paymentmethods_PaymentMethodsViewModel, PaymentMethodsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_promo_PromoViewModel, PromoViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_qr_QrViewModel, QrViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_registration_registration_RegistrationViewModel, RegistrationViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_repeatorder_RepeatOrderViewModel, RepeatOrderViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_scheduletrip_ScheduleTripViewModel, ScheduleTripViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_settings_SettingsViewModel, SettingsViewModel_HiltModules.KeyModule.provide()).put(LazyClassKeyProvider.v2_ui_splash_SplashViewModel, SplashViewModel_HiltModules.KeyModule.provide()).build());
    }

    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      // A fresh builder on each call. Every ViewModelCImpl it builds has its own per-view-model
      // caches.
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Empty body: nothing is set on this activity through this component, so calling it has no
     * effect.
     */
    @Override
    public void injectAddBankCardActivity(AddBankCardActivity addBankCardActivity) {
    }

    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectRegistrationActivity(RegistrationActivity registrationActivity) {
      injectRegistrationActivity2(registrationActivity);
    }

    @Override
    public void injectSplashActivity(SplashActivity splashActivity) {
    }

    /**
     * Sets the cached localization repository and connectivity monitor, in that order.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationRepository(instance, singletonCImpl.bindLocalizationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMonitor(instance, singletonCImpl.provideMonitorConnectivityStatusProvider.get());
      return instance;
    }

    /**
     * Sets the same two members as the BaseActivity path, through BaseActivity's members injector.
     */
    private RegistrationActivity injectRegistrationActivity2(RegistrationActivity instance) {
      BaseActivity_MembersInjector.injectLocalizationRepository(instance, singletonCImpl.bindLocalizationRepositoryProvider.get());
      BaseActivity_MembersInjector.injectMonitor(instance, singletonCImpl.provideMonitorConnectivityStatusProvider.get());
      return instance;
    }

    /**
     * Holds fully qualified view-model class names as strings, used as map keys. Each string must
     * equal the class's getName() exactly, or the lazy map misses that view model.
     */
    private static final class LazyClassKeyProvider {
      static String v2_ui_orderstate_OrderStateViewModelV2 = "v2.ui.orderstate.OrderStateViewModelV2";

      static String v2_ui_repeatorder_RepeatOrderViewModel = "v2.ui.repeatorder.RepeatOrderViewModel";

      static String v2_ui_addemail_AddEmailViewModel = "v2.ui.addemail.AddEmailViewModel";

      static String v2_ui_registration_registration_RegistrationViewModel = "v2.ui.registration.registration.RegistrationViewModel";

      static String v2_ui_addresssearch_map_AddressSearchMapViewModel = "v2.ui.addresssearch.map.AddressSearchMapViewModel";

      static String v2_ui_orderdetails_OrderDetailsHistoryViewModel = "v2.ui.orderdetails.OrderDetailsHistoryViewModel";

      static String v2_ui_invoice_InvoiceViewModel = "v2.ui.invoice.InvoiceViewModel";

      static String v2_ui_comment_CommentViewModel = "v2.ui.comment.CommentViewModel";

      static String v2_ui_settings_SettingsViewModel = "v2.ui.settings.SettingsViewModel";

      static String v2_ui_carclasseslist_CarClassesListViewModel = "v2.ui.carclasseslist.CarClassesListViewModel";

      static String v2_ui_orderreview_OrderRatingViewModel = "v2.ui.orderreview.OrderRatingViewModel";

      static String v2_ui_favoriteaddressesdetails_DetailsFavoriteAddressesViewModel = "v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesViewModel";

      static String v2_ui_favoriteaddressessearch_FavoriteAddressesSearchViewModel = "v2.ui.favoriteaddressessearch.FavoriteAddressesSearchViewModel";

      static String v2_ui_MainActivityViewModel = "v2.ui.MainActivityViewModel";

      static String v2_ui_scheduletrip_ScheduleTripViewModel = "v2.ui.scheduletrip.ScheduleTripViewModel";

      static String v2_ui_addbankcard_AddBankCardViewModel = "v2.ui.addbankcard.AddBankCardViewModel";

      static String v2_ui_carclassdetails_CarClassDetailsViewModel = "v2.ui.carclassdetails.CarClassDetailsViewModel";

      static String v2_ui_qr_QrViewModel = "v2.ui.qr.QrViewModel";

      static String v2_ui_paymentmethods_PaymentMethodsViewModel = "v2.ui.paymentmethods.PaymentMethodsViewModel";

      static String v2_ui_onboardingfeature_OnboardingFeaturesViewModel = "v2.ui.onboardingfeature.OnboardingFeaturesViewModel";

      static String v2_ui_orderhistory_OrderHistoryViewModel = "v2.ui.orderhistory.OrderHistoryViewModel";

      static String v2_ui_addpaymentmethod_AddPaymentMethodViewModel = "v2.ui.addpaymentmethod.AddPaymentMethodViewModel";

      static String v2_ui_favoriteaddresses_FavoriteAddressesViewModel = "v2.ui.favoriteaddresses.FavoriteAddressesViewModel";

      static String v2_ui_orderhistorymenu_OrderHistoryMenuViewModel = "v2.ui.orderhistorymenu.OrderHistoryMenuViewModel";

      static String v2_ui_promo_PromoViewModel = "v2.ui.promo.PromoViewModel";

      static String v2_ui_options_OptionsViewModel = "v2.ui.options.OptionsViewModel";

      static String v2_ui_addresssearch_AddressSearchViewModel = "v2.ui.addresssearch.AddressSearchViewModel";

      static String v2_ui_splash_SplashViewModel = "v2.ui.splash.SplashViewModel";

      static String v2_ui_language_LanguageViewModel = "v2.ui.language.LanguageViewModel";

      static String v2_ui_registration_codeconfirmation_CodeConfirmationViewModel = "v2.ui.registration.codeconfirmation.CodeConfirmationViewModel";

      static String v2_ui_createorder_CreateOrderViewModelV2 = "v2.ui.createorder.CreateOrderViewModelV2";

      SplashViewModel splashViewModel2;

      SettingsViewModel settingsViewModel2;

      PromoViewModel promoViewModel2;

      CarClassesListViewModel carClassesListViewModel2;

      OptionsViewModel optionsViewModel2;

      CreateOrderViewModelV2 createOrderViewModelV2;

      ScheduleTripViewModel scheduleTripViewModel2;

      PaymentMethodsViewModel paymentMethodsViewModel2;

      AddressSearchViewModel addressSearchViewModel2;

      MainActivityViewModel mainActivityViewModel2;

      RepeatOrderViewModel repeatOrderViewModel2;

      OrderStateViewModelV2 orderStateViewModelV2;

      AddEmailViewModel addEmailViewModel2;

      RegistrationViewModel registrationViewModel2;

      OnboardingFeaturesViewModel onboardingFeaturesViewModel2;

      FavoriteAddressesSearchViewModel favoriteAddressesSearchViewModel2;

      OrderHistoryMenuViewModel orderHistoryMenuViewModel2;

      CarClassDetailsViewModel carClassDetailsViewModel2;

      OrderRatingViewModel orderRatingViewModel2;

      InvoiceViewModel invoiceViewModel2;

      QrViewModel qrViewModel2;

      CommentViewModel commentViewModel2;

      AddPaymentMethodViewModel addPaymentMethodViewModel2;

      FavoriteAddressesViewModel favoriteAddressesViewModel2;

      OrderDetailsHistoryViewModel orderDetailsHistoryViewModel2;

      AddressSearchMapViewModel addressSearchMapViewModel2;

      OrderHistoryViewModel orderHistoryViewModel2;

      LanguageViewModel languageViewModel2;

      AddBankCardViewModel addBankCardViewModel2;

      DetailsFavoriteAddressesViewModel detailsFavoriteAddressesViewModel2;

      CodeConfirmationViewModel codeConfirmationViewModel2;
    }
  }

  // Needs two inputs, the SavedStateHandle and the ViewModelLifecycle. Each setter rejects null
  // immediately.
  private static final class ViewModelCBuilder implements LetzApplication_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    /**
     * Checks both inputs in order: a missing handle fails first, then a missing lifecycle, each
     * with an IllegalStateException naming the missing type.
     */
    @Override
    public LetzApplication_HiltComponents.ViewModelC build() {
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  // View-model component. Bindings cached here are shared only among objects created inside this
  // one component, while singleton bindings come from singletonCImpl. Two view models built
  // through two ViewModelCImpl instances therefore get separate customer data or authorization
  // repositories.
  private static final class ViewModelCImpl extends LetzApplication_HiltComponents.ViewModelC {
    /**
     * Stored because several branches (ids 5, 6, 9, 19, 22, 24, 27, 28, 33, 36) pass this exact
     * handle into view-model constructors.
     */
    private final SavedStateHandle savedStateHandle;

    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * View-model providers are never wrapped, so each get() constructs a new view model. Caching
     * of the view model itself is left to the caller.
     */
    private Provider<AddBankCardViewModel> addBankCardViewModelProvider;

    private Provider<CustomerDataDataSource> provideCustomerDataDataSourceProvider;

    private Provider<DefaultCustomerDataRepository> defaultCustomerDataRepositoryProvider;

    /**
     * Cached per ViewModelCImpl. Within one component, AddBankCard, AddEmail, OnboardingFeatures
     * and Settings view models would share it, but the singleton knows nothing of it.
     */
    private Provider<CustomerDataRepository> bindCustomerDataRepositoryProvider;

    private Provider<AddEmailViewModel> addEmailViewModelProvider;

    private Provider<AddPaymentMethodViewModel> addPaymentMethodViewModelProvider;

    private Provider<AddressSearchMapViewModel> addressSearchMapViewModelProvider;

    private Provider<AddressSearchViewModel> addressSearchViewModelProvider;

    private Provider<CarClassDetailsViewModel> carClassDetailsViewModelProvider;

    private Provider<CarClassesListViewModel> carClassesListViewModelProvider;

    private Provider<AuthorizationRemoteDataSource> authorizationRemoteDataSourceProvider;

    private Provider<AuthorizationApi> provideAuthorizationApiProvider;

    private Provider<AuthorizationDataSource> bindAuthorizationDataSourceProvider;

    private Provider<DefaultDeviceInfoRepository> defaultDeviceInfoRepositoryProvider;

    private Provider<DeviceInfoDataSource> provideDeviceInfoDataSourceProvider;

    private Provider<DeviceInfoRepository> bindDeviceInfoRepositoryProvider;

    private Provider<ReCaptchaFacade> bindReCaptchaFacadeProvider;

    private Provider<DefaultReCaptchaFacade> defaultReCaptchaFacadeProvider;

    private Provider<DefaultAuthorizationRepository> defaultAuthorizationRepositoryProvider;

    /**
     * Per-view-model authorization repository (id 10). It depends on the authorization data
     * source, device info and reCAPTCHA bindings cached in this same component.
     */
    private Provider<AuthorizationRepository> bindAuthorizationRepositoryProvider;

    private Provider<CodeConfirmationViewModel> codeConfirmationViewModelProvider;

    private Provider<CommentViewModel> commentViewModelProvider;

    private Provider<SettingsPartsUtil> provideSettingsPartsToScheduleOptionsUseCaseProvider;

    private Provider<CreateOrderViewModelV2> createOrderViewModelV2Provider;

    private Provider<DetailsFavoriteAddressesViewModel> detailsFavoriteAddressesViewModelProvider;

    private Provider<FavoriteAddressesSearchViewModel> favoriteAddressesSearchViewModelProvider;

    private Provider<FavoriteAddressesViewModel> favoriteAddressesViewModelProvider;

    private Provider<InvoiceViewModel> invoiceViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    private Provider<OnboardingFeaturesViewModel> onboardingFeaturesViewModelProvider;

    private Provider<OptionsViewModel> optionsViewModelProvider;

    private Provider<OrderDetailsHistoryViewModel> orderDetailsHistoryViewModelProvider;

    private Provider<OrderHistoryDataSource> provideOrderHistoryDataSourceProvider;

    private Provider<DefaultOrderHistoryMenuRepository> defaultOrderHistoryMenuRepositoryProvider;

    private Provider<OrderHistoryMenuRepository> bindOrderHistoryMenuRepositoryProvider;

    private Provider<OrderHistoryMenuViewModel> orderHistoryMenuViewModelProvider;

    private Provider<DefaultOrderHistoryRepository> defaultOrderHistoryRepositoryProvider;

    private Provider<OrderHistoryRepository> bindOrderHistoryRepositoryProvider;

    private Provider<OrderHistoryViewModel> orderHistoryViewModelProvider;

    private Provider<RatingDataSource> provideRatingRemoteDataSourceProvider;

    private Provider<DefaultRatingRepository> defaultRatingRepositoryProvider;

    private Provider<RatingRepository> bindDefaultRatingRepositoryProvider;

    private Provider<OrderRatingViewModel> orderRatingViewModelProvider;

    private Provider<OrderOptionItemFactory> provideOrderDetailsItemFactoryProvider;

    private Provider<OrderStatusTextFormatter> provideOrderStatusTextFormatterProvider;

    private Provider<OrderStateViewModelV2> orderStateViewModelV2Provider;

    private Provider<PaymentMethodsViewModel> paymentMethodsViewModelProvider;

    private Provider<PromoViewModel> promoViewModelProvider;

    private Provider<BarcodeEncoder> provideBarcodeEncoderProvider;

    private Provider<QrViewModel> qrViewModelProvider;

    private Provider<LoginSettingsApi> provideLoginSettingsApiProvider;

    private Provider<LoginSettingsRemoteDataSource> loginSettingsRemoteDataSourceProvider;

    private Provider<LoginSettingsDataSource> bindLoginSettingsDataSourceProvider;

    private Provider<DefaultLoginSettingsRepository> defaultLoginSettingsRepositoryProvider;

    private Provider<LoginSettingsRepository> bindLoginSettingsRepositoryProvider;

    private Provider<RegistrationViewModel> registrationViewModelProvider;

    private Provider<RepeatOrderViewModel> repeatOrderViewModelProvider;

    private Provider<ScheduleTripViewModel> scheduleTripViewModelProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private Provider<UserDataMigrationUseCase> provideUserDataMigrationUseCaseProvider;

    private Provider<SplashViewModel> splashViewModelProvider;

    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.savedStateHandle = savedStateHandleParam;
      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      // Same ordering rule as the singleton: each wrapper line must follow the line that sets the
      // field it wraps. Cached leaf bindings such as the customer data source (id 2) can go
      // anywhere.
      this.provideCustomerDataDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<CustomerDataDataSource>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2));
      this.defaultCustomerDataRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.bindCustomerDataRepositoryProvider = DoubleCheck.provider((Provider) defaultCustomerDataRepositoryProvider);
      this.addBankCardViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.addEmailViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3);
      this.addPaymentMethodViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4);
      this.addressSearchMapViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.addressSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.carClassDetailsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.carClassesListViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      // Assigned two lines before its wrapper, with the API provider between them. The only
      // requirement is that this line comes before the DoubleCheck line that reads the field.
      this.authorizationRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.provideAuthorizationApiProvider = DoubleCheck.provider(new SwitchingProvider<AuthorizationApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12));
      this.bindAuthorizationDataSourceProvider = DoubleCheck.provider((Provider) authorizationRemoteDataSourceProvider);
      // Raw device-info repository (id 13). It is wrapped two lines below, after the data-source
      // provider (id 14) it will read at get time.
      this.defaultDeviceInfoRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13);
      this.provideDeviceInfoDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<DeviceInfoDataSource>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14));
      this.bindDeviceInfoRepositoryProvider = DoubleCheck.provider((Provider) defaultDeviceInfoRepositoryProvider);
      this.defaultReCaptchaFacadeProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.bindReCaptchaFacadeProvider = DoubleCheck.provider((Provider) defaultReCaptchaFacadeProvider);
      this.defaultAuthorizationRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.bindAuthorizationRepositoryProvider = DoubleCheck.provider((Provider) defaultAuthorizationRepositoryProvider);
      this.codeConfirmationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.commentViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      // Cached per view-model component. CreateOrderViewModelV2 (id 17) and ScheduleTripViewModel
      // (id 48) each receive the instance from their own component.
      this.provideSettingsPartsToScheduleOptionsUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<SettingsPartsUtil>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18));
      this.createOrderViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.detailsFavoriteAddressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.favoriteAddressesSearchViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.favoriteAddressesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
      this.invoiceViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 22);
      this.languageViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 23);
      this.mainActivityViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 24);
      this.onboardingFeaturesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 25);
      this.optionsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 26);
      this.orderDetailsHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 27);
      // One cached order-history data source per component, read by both the order-history-menu
      // repository (id 29) and the order-history repository (id 32).
      this.provideOrderHistoryDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<OrderHistoryDataSource>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 30));
      this.defaultOrderHistoryMenuRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 29);
      this.bindOrderHistoryMenuRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderHistoryMenuRepositoryProvider);
      this.orderHistoryMenuViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 28);
      this.defaultOrderHistoryRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 32);
      this.bindOrderHistoryRepositoryProvider = DoubleCheck.provider((Provider) defaultOrderHistoryRepositoryProvider);
      this.orderHistoryViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 31);
      this.provideRatingRemoteDataSourceProvider = DoubleCheck.provider(new SwitchingProvider<RatingDataSource>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 35));
      this.defaultRatingRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 34);
      this.bindDefaultRatingRepositoryProvider = DoubleCheck.provider((Provider) defaultRatingRepositoryProvider);
      this.orderRatingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 33);
      this.provideOrderDetailsItemFactoryProvider = DoubleCheck.provider(new SwitchingProvider<OrderOptionItemFactory>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 37));
      this.provideOrderStatusTextFormatterProvider = DoubleCheck.provider(new SwitchingProvider<OrderStatusTextFormatter>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 38));
      this.orderStateViewModelV2Provider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 36);
      this.paymentMethodsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 39);
      this.promoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 40);
      this.provideBarcodeEncoderProvider = DoubleCheck.provider(new SwitchingProvider<BarcodeEncoder>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 42));
      this.qrViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 41);
      this.provideLoginSettingsApiProvider = DoubleCheck.provider(new SwitchingProvider<LoginSettingsApi>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 46));
      this.loginSettingsRemoteDataSourceProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 45);
      this.bindLoginSettingsDataSourceProvider = DoubleCheck.provider((Provider) loginSettingsRemoteDataSourceProvider);
      this.defaultLoginSettingsRepositoryProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 44);
      this.bindLoginSettingsRepositoryProvider = DoubleCheck.provider((Provider) defaultLoginSettingsRepositoryProvider);
      this.registrationViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 43);
      this.repeatOrderViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 47);
      this.scheduleTripViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 48);
      this.settingsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 49);
      this.provideUserDataMigrationUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<UserDataMigrationUseCase>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 51));
      this.splashViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 50);
    }

    @Override
    public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // The same 31 class-name keys as getViewModelKeys, mapped to the unwrapped view-model
      // providers. The raw Provider cast lets each typed provider sit in a map of
      // javax.inject.Provider of ViewModel.
      return LazyClassKeyMap.<javax.inject.Provider<ViewModel>>of(ImmutableMap.<String, javax.inject.Provider<ViewModel>>builderWithExpectedSize(31).put(LazyClassKeyProvider.v2_ui_addbankcard_AddBankCardViewModel, ((Provider) addBankCardViewModelProvider)).put(LazyClassKeyProvider.v2_ui_addemail_AddEmailViewModel, ((Provider) addEmailViewModelProvider)).put(LazyClassKeyProvider.v2_ui_addpaymentmethod_AddPaymentMethodViewModel, ((Provider) addPaymentMethodViewModelProvider)).put(LazyClassKeyProvider.v2_ui_addresssearch_map_AddressSearchMapViewModel, ((Provider) addressSearchMapViewModelProvider)).put(LazyClassKeyProvider.v2_ui_addresssearch_AddressSearchViewModel, ((Provider) addressSearchViewModelProvider)).put(LazyClassKeyProvider.v2_ui_carclassdetails_CarClassDetailsViewModel, ((Provider) carClassDetailsViewModelProvider)).put(LazyClassKeyProvider.v2_ui_carclasseslist_CarClassesListViewModel, ((Provider) carClassesListViewModelProvider)).put(LazyClassKeyProvider.v2_ui_registration_codeconfirmation_CodeConfirmationViewModel, ((Provider) codeConfirmationViewModelProvider)).put(LazyClassKeyProvider.v2_ui_comment_CommentViewModel, ((Provider) commentViewModelProvider)).put(LazyClassKeyProvider.v2_ui_createorder_CreateOrderViewModelV2, ((Provider) createOrderViewModelV2Provider)).put(LazyClassKeyProvider.v2_ui_favoriteaddressesdetails_DetailsFavoriteAddressesViewModel, ((Provider) detailsFavoriteAddressesViewModelProvider)).put(LazyClassKeyProvider.v2_ui_favoriteaddressessearch_FavoriteAddressesSearchViewModel, ((Provider) favoriteAddressesSearchViewModelProvider)).put(LazyClassKeyProvider.v2_ui_favoriteaddresses_FavoriteAddressesViewModel, ((Provider) favoriteAddressesViewModelProvider)).put(LazyClassKeyProvider.v2_ui_invoice_InvoiceViewModel, ((Provider) invoiceViewModelProvider)).put(LazyClassKeyProvider.v2_ui_language_LanguageViewModel, ((Provider) languageViewModelProvider)).put(LazyClassKeyProvider.v2_ui_MainActivityViewModel, ((Provider) mainActivityViewModelProvider)).put(LazyClassKeyProvider.v2_ui_onboardingfeature_OnboardingFeaturesViewModel, ((Provider) onboardingFeaturesViewModelProvider)).put(LazyClassKeyProvider.v2_ui_options_OptionsViewModel, ((Provider) optionsViewModelProvider)).put(LazyClassKeyProvider.v2_ui_orderdetails_OrderDetailsHistoryViewModel, ((Provider) orderDetailsHistoryViewModelProvider)).put(LazyClassKeyProvider.v2_ui_orderhistorymenu_OrderHistoryMenuViewModel, ((Provider) orderHistoryMenuViewModelProvider)).put(LazyClassKeyProvider.v2_ui_orderhistory_OrderHistoryViewModel, ((Provider) orderHistoryViewModelProvider)).put(LazyClassKeyProvider.v2_ui_orderreview_OrderRatingViewModel, ((Provider) orderRatingViewModelProvider)).put(LazyClassKeyProvider.v2_ui_orderstate_OrderStateViewModelV2, ((Provider) orderStateViewModelV2Provider)).put(LazyClassKeyProvider.v2_ui_paymentmethods_PaymentMethodsViewModel, ((Provider) paymentMethodsViewModelProvider)).put(LazyClassKeyProvider.v2_ui_promo_PromoViewModel, ((Provider) promoViewModelProvider)).put(LazyClassKeyProvider.v2_ui_qr_QrViewModel, ((Provider) qrViewModelProvider)).put(LazyClassKeyProvider.v2_ui_registration_registration_RegistrationViewModel, ((Provider) registrationViewModelProvider)).put(LazyClassKeyProvider.v2_ui_repeatorder_RepeatOrderViewModel, ((Provider) repeatOrderViewModelProvider)).put(LazyClassKeyProvider.v2_ui_scheduletrip_ScheduleTripViewModel, ((Provider) scheduleTripViewModelProvider)).put(LazyClassKeyProvider.v2_ui_settings_SettingsViewModel, ((Provider) settingsViewModelProvider)).put(LazyClassKeyProvider.v2_ui_splash_SplashViewModel, ((Provider) splashViewModelProvider)).build());
    }

    @Override
    public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Empty: no view model in this graph is built through an assisted factory.
      return ImmutableMap.<Class<?>, Object>of();
    }

    /**
     * Branches read singletons through singletonCImpl and per-view-model bindings through
     * viewModelCImpl. The retained component is held but no branch reads it.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // v2.ui.addbankcard.AddBankCardViewModel 
          // Mixes scopes: bank-card and order repositories are app-wide singletons, and the
          // customer-data repository is cached per view-model component.
          return (T) new AddBankCardViewModel(singletonCImpl.bindBankCardsRepositoryProvider.get(), viewModelCImpl.bindCustomerDataRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get());

          case 1: // v2.data.repository.impl.DefaultCustomerDataRepository 
          // Customer data source (id 2, default Retrofit) plus the user and localization
          // repositories and dispatchers from the singleton.
          return (T) new DefaultCustomerDataRepository(viewModelCImpl.provideCustomerDataDataSourceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 2: // v2.data.datasource.CustomerDataDataSource 
          return (T) ViewModelModuleProvides_ProvideCustomerDataDataSourceFactory.provideCustomerDataDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 3: // v2.ui.addemail.AddEmailViewModel 
          return (T) new AddEmailViewModel(viewModelCImpl.bindCustomerDataRepositoryProvider.get());

          case 4: // v2.ui.addpaymentmethod.AddPaymentMethodViewModel 
          return (T) new AddPaymentMethodViewModel(singletonCImpl.bindSettingsRepositoryProvider.get());

          case 5: // v2.ui.addresssearch.map.AddressSearchMapViewModel 
          // Location, address, order and settings repositories, then the stored SavedStateHandle
          // as the last argument.
          return (T) new AddressSearchMapViewModel(singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindAddressRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 6: // v2.ui.addresssearch.AddressSearchViewModel 
          return (T) new AddressSearchViewModel(singletonCImpl.bindAddressRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 7: // v2.ui.carclassdetails.CarClassDetailsViewModel 
          return (T) new CarClassDetailsViewModel(singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get());

          case 8: // v2.ui.carclasseslist.CarClassesListViewModel 
          // The third argument calls priceTextFormatter() directly, so each
          // CarClassesListViewModel gets a newly provided formatter.
          return (T) new CarClassesListViewModel(singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderCostRepositoryProvider.get(), singletonCImpl.priceTextFormatter(), singletonCImpl.bindOrderRepositoryProvider.get());

          case 9: // v2.ui.registration.codeconfirmation.CodeConfirmationViewModel 
          // The authorization repository comes from this component; the handle, location,
          // settings, user cards and order repositories and the connectivity monitor are the
          // shared ones.
          return (T) new CodeConfirmationViewModel(viewModelCImpl.bindAuthorizationRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindUserCardsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.provideMonitorConnectivityStatusProvider.get());

          case 10: // v2.data.repository.impl.DefaultAuthorizationRepository 
          // Eleven arguments in constructor order: dispatchers, auth data source, user, device
          // info, localization, location, settings, error provider, the database object itself,
          // reCAPTCHA facade and the application scope.
          return (T) new DefaultAuthorizationRepository(singletonCImpl.provideDispatchersProvider.get(), viewModelCImpl.bindAuthorizationDataSourceProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), viewModelCImpl.bindDeviceInfoRepositoryProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.provideErrorProvider.get(), singletonCImpl.provideLetzDataBaseProvider.get(), viewModelCImpl.bindReCaptchaFacadeProvider.get(), singletonCImpl.provideApplicationCoroutineScopeProvider.get());

          case 11: // v2.data.datasource.impl.AuthorizationRemoteDataSource 
          return (T) new AuthorizationRemoteDataSource(viewModelCImpl.provideAuthorizationApiProvider.get());

          case 12: // v2.data.network.api.AuthorizationApi 
          // Default-client Retrofit, so authorization calls skip the session interceptor.
          return (T) ViewModelModuleProvides_ProvideAuthorizationApiFactory.provideAuthorizationApi(singletonCImpl.provideClientRetrofitProvider.get());

          case 13: // v2.data.repository.impl.DefaultDeviceInfoRepository 
          return (T) new DefaultDeviceInfoRepository(viewModelCImpl.provideDeviceInfoDataSourceProvider.get());

          case 14: // v2.data.datasource.DeviceInfoDataSource 
          // Reads the simple preferences (id 2), the same object the localization data source
          // uses.
          return (T) ViewModelModuleProvides_ProvideDeviceInfoDataSourceFactory.provideDeviceInfoDataSource(singletonCImpl.provideSimpleSharedPreferencesProvider.get());

          case 15: // v2.util.recaptcha.impl.DefaultReCaptchaFacade 
          // Gets the Application from the module's provideApplication, not the plain context that
          // other branches use, along with the shared dispatchers.
          return (T) new DefaultReCaptchaFacade(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonCImpl.applicationContextModule), singletonCImpl.provideDispatchersProvider.get());

          case 16: // v2.ui.comment.CommentViewModel 
          return (T) new CommentViewModel(singletonCImpl.bindOrderRepositoryProvider.get());

          case 17: // v2.ui.createorder.CreateOrderViewModelV2 
          // Nine arguments, ending with the cached SettingsPartsUtil and the application context
          // fetched from the module when the view model is created.
          return (T) new CreateOrderViewModelV2(singletonCImpl.provideMonitorConnectivityStatusProvider.get(), singletonCImpl.bindAddressRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindOrderNetworkRepositoryProvider.get(), singletonCImpl.bindOrderCostRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), viewModelCImpl.provideSettingsPartsToScheduleOptionsUseCaseProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 18: // v2.util.SettingsPartsUtil 
          return (T) ViewModelModuleProvides_ProvideSettingsPartsToScheduleOptionsUseCaseFactory.provideSettingsPartsToScheduleOptionsUseCase();

          case 19: // v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesViewModel 
          return (T) new DetailsFavoriteAddressesViewModel(singletonCImpl.bindAddressRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 20: // v2.ui.favoriteaddressessearch.FavoriteAddressesSearchViewModel 
          return (T) new FavoriteAddressesSearchViewModel(singletonCImpl.bindAddressRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get());

          case 21: // v2.ui.favoriteaddresses.FavoriteAddressesViewModel 
          return (T) new FavoriteAddressesViewModel(singletonCImpl.bindAddressRepositoryProvider.get());

          case 22: // v2.ui.invoice.InvoiceViewModel 
          // The handle comes first here, followed by six singleton repositories (settings,
          // transactions, order details, invoices, orders, user cards).
          return (T) new InvoiceViewModel(viewModelCImpl.savedStateHandle, singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindTransactionRepositoryProvider.get(), singletonCImpl.bindOrderDetailsRepositoryProvider.get(), singletonCImpl.bindInvoiceRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindUserCardsRepositoryProvider.get());

          case 23: // v2.ui.language.LanguageViewModel 
          return (T) new LanguageViewModel(singletonCImpl.bindLocalizationRepositoryProvider.get());

          case 24: // v2.ui.MainActivityViewModel 
          // Ten arguments: eight singleton repositories, the authorization repository from this
          // component, and the handle last.
          return (T) new MainActivityViewModel(singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderNetworkRepositoryProvider.get(), viewModelCImpl.bindAuthorizationRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindUserCardsRepositoryProvider.get(), singletonCImpl.bindOrderCostRepositoryProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindAddressRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 25: // v2.ui.onboardingfeature.OnboardingFeaturesViewModel 
          return (T) new OnboardingFeaturesViewModel(singletonCImpl.bindSettingsRepositoryProvider.get(), viewModelCImpl.bindCustomerDataRepositoryProvider.get());

          case 26: // v2.ui.options.OptionsViewModel 
          return (T) new OptionsViewModel(singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindPromoSettingsRepositoryProvider.get());

          case 27: // v2.ui.orderdetails.OrderDetailsHistoryViewModel 
          return (T) new OrderDetailsHistoryViewModel(singletonCImpl.bindInvoiceRepositoryProvider.get(), singletonCImpl.bindOrderDetailsRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindUserCardsRepositoryProvider.get(), viewModelCImpl.savedStateHandle, singletonCImpl.bindLocalizationRepositoryProvider.get());

          case 28: // v2.ui.orderhistorymenu.OrderHistoryMenuViewModel 
          // The order-history-menu repository (id 29) is cached per view-model component, as is
          // the data source under it.
          return (T) new OrderHistoryMenuViewModel(viewModelCImpl.bindOrderHistoryMenuRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 29: // v2.data.repository.impl.DefaultOrderHistoryMenuRepository 
          // Mixes the per-component order-history data source (id 30) with singleton user and
          // localization data sources and dispatchers. Id 32 uses the same four inputs.
          return (T) new DefaultOrderHistoryMenuRepository(viewModelCImpl.provideOrderHistoryDataSourceProvider.get(), singletonCImpl.provideUserDataSourceProvider.get(), singletonCImpl.provideLocalizationDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 30: // v2.data.datasource.OrderHistoryDataSource 
          return (T) ViewModelModuleProvides_ProvideOrderHistoryDataSourceFactory.provideOrderHistoryDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 31: // v2.ui.orderhistory.OrderHistoryViewModel 
          return (T) new OrderHistoryViewModel(viewModelCImpl.bindOrderHistoryRepositoryProvider.get());

          case 32: // v2.data.repository.impl.DefaultOrderHistoryRepository 
          return (T) new DefaultOrderHistoryRepository(viewModelCImpl.provideOrderHistoryDataSourceProvider.get(), singletonCImpl.provideUserDataSourceProvider.get(), singletonCImpl.provideLocalizationDataSourceProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 33: // v2.ui.orderreview.OrderRatingViewModel 
          return (T) new OrderRatingViewModel(viewModelCImpl.bindDefaultRatingRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), viewModelCImpl.savedStateHandle);

          case 34: // v2.data.repository.impl.DefaultRatingRepository 
          // Rating data source (id 35, default Retrofit) plus the singleton localization and user
          // repositories.
          return (T) new DefaultRatingRepository(viewModelCImpl.provideRatingRemoteDataSourceProvider.get(), singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindUserRepositoryProvider.get());

          case 35: // v2.data.datasource.RatingDataSource 
          return (T) ViewModelModuleProvides_ProvideRatingRemoteDataSourceFactory.provideRatingRemoteDataSource(singletonCImpl.provideClientRetrofitProvider.get());

          case 36: // v2.ui.orderstate.OrderStateViewModelV2 
          // Ten arguments. The option item factory and status formatter are cached in this
          // component; priceTextFormatter() is called afresh; the handle comes last.
          return (T) new OrderStateViewModelV2(singletonCImpl.bindOrderNetworkRepositoryProvider.get(), singletonCImpl.bindOrderDetailsRepositoryProvider.get(), viewModelCImpl.provideOrderDetailsItemFactoryProvider.get(), viewModelCImpl.provideOrderStatusTextFormatterProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindMapRouteRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindInvoiceRepositoryProvider.get(), singletonCImpl.priceTextFormatter(), viewModelCImpl.savedStateHandle);

          case 37: // v2.ui.orderstate.OrderOptionItemFactory 
          // Uses the application context and the shared settings repository, so option items
          // reflect the same settings object the rest of the app updates.
          return (T) ViewModelModuleProvides_ProvideOrderDetailsItemFactoryFactory.provideOrderDetailsItemFactory(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.bindSettingsRepositoryProvider.get());

          case 38: // v2.util.OrderStatusTextFormatter 
          return (T) ViewModelModuleProvides_ProvideOrderStatusTextFormatterFactory.provideOrderStatusTextFormatter(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 39: // v2.ui.paymentmethods.PaymentMethodsViewModel 
          return (T) new PaymentMethodsViewModel(singletonCImpl.bindUserCardsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderCostRepositoryProvider.get());

          case 40: // v2.ui.promo.PromoViewModel 
          return (T) new PromoViewModel(singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindOrderCostRepositoryProvider.get());

          case 41: // v2.ui.qr.QrViewModel 
          return (T) new QrViewModel(viewModelCImpl.provideBarcodeEncoderProvider.get());

          case 42: // v2.util.BarcodeEncoder 
          return (T) ViewModelModuleProvides_ProvideBarcodeEncoderFactory.provideBarcodeEncoder();

          case 43: // v2.ui.registration.registration.RegistrationViewModel 
          // Authorization and login-settings repositories come from this component; the
          // connectivity monitor is the singleton.
          return (T) new RegistrationViewModel(viewModelCImpl.bindAuthorizationRepositoryProvider.get(), viewModelCImpl.bindLoginSettingsRepositoryProvider.get(), singletonCImpl.provideMonitorConnectivityStatusProvider.get());

          case 44: // v2.data.repository.impl.DefaultLoginSettingsRepository 
          // Login settings data source (id 45, over the API at id 46) and device-info repository,
          // both cached here, plus the shared dispatchers.
          return (T) new DefaultLoginSettingsRepository(viewModelCImpl.bindLoginSettingsDataSourceProvider.get(), viewModelCImpl.bindDeviceInfoRepositoryProvider.get(), singletonCImpl.provideDispatchersProvider.get());

          case 45: // v2.data.datasource.impl.LoginSettingsRemoteDataSource 
          return (T) new LoginSettingsRemoteDataSource(viewModelCImpl.provideLoginSettingsApiProvider.get());

          case 46: // v2.data.network.api.LoginSettingsApi 
          return (T) ViewModelModuleProvides_ProvideLoginSettingsApiFactory.provideLoginSettingsApi(singletonCImpl.provideClientRetrofitProvider.get());

          case 47: // v2.ui.repeatorder.RepeatOrderViewModel 
          return (T) new RepeatOrderViewModel(singletonCImpl.bindOrderDetailsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), singletonCImpl.bindOrderNetworkRepositoryProvider.get());

          case 48: // v2.ui.scheduletrip.ScheduleTripViewModel 
          return (T) new ScheduleTripViewModel(singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), viewModelCImpl.provideSettingsPartsToScheduleOptionsUseCaseProvider.get());

          case 49: // v2.ui.settings.SettingsViewModel 
          return (T) new SettingsViewModel(singletonCImpl.bindLocalizationRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), viewModelCImpl.bindCustomerDataRepositoryProvider.get());

          case 50: // v2.ui.splash.SplashViewModel 
          // Authorization repository and user-data migration use case come from this component;
          // order, location, settings and user cards repositories are app-wide.
          return (T) new SplashViewModel(viewModelCImpl.bindAuthorizationRepositoryProvider.get(), singletonCImpl.bindOrderRepositoryProvider.get(), viewModelCImpl.provideUserDataMigrationUseCaseProvider.get(), singletonCImpl.bindLocationRepositoryProvider.get(), singletonCImpl.bindSettingsRepositoryProvider.get(), singletonCImpl.bindUserCardsRepositoryProvider.get());

          case 51: // v2.ui.splash.UserDataMigrationUseCase 
          return (T) ViewModelModuleProvides_ProvideUserDataMigrationUseCaseFactory.provideUserDataMigrationUseCase();

          // Same guard as the other switches: an id with no branch fails loudly instead of
          // returning null.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * A separate copy of the class-name keys for this component. Its strings must stay identical
     * to the activity component's copy so both maps name the same view models.
     */
    private static final class LazyClassKeyProvider {
      static String v2_ui_orderstate_OrderStateViewModelV2 = "v2.ui.orderstate.OrderStateViewModelV2";

      static String v2_ui_repeatorder_RepeatOrderViewModel = "v2.ui.repeatorder.RepeatOrderViewModel";

      static String v2_ui_addemail_AddEmailViewModel = "v2.ui.addemail.AddEmailViewModel";

      static String v2_ui_registration_registration_RegistrationViewModel = "v2.ui.registration.registration.RegistrationViewModel";

      static String v2_ui_addresssearch_map_AddressSearchMapViewModel = "v2.ui.addresssearch.map.AddressSearchMapViewModel";

      static String v2_ui_orderdetails_OrderDetailsHistoryViewModel = "v2.ui.orderdetails.OrderDetailsHistoryViewModel";

      static String v2_ui_invoice_InvoiceViewModel = "v2.ui.invoice.InvoiceViewModel";

      static String v2_ui_comment_CommentViewModel = "v2.ui.comment.CommentViewModel";

      static String v2_ui_settings_SettingsViewModel = "v2.ui.settings.SettingsViewModel";

      static String v2_ui_carclasseslist_CarClassesListViewModel = "v2.ui.carclasseslist.CarClassesListViewModel";

      static String v2_ui_orderreview_OrderRatingViewModel = "v2.ui.orderreview.OrderRatingViewModel";

      static String v2_ui_favoriteaddressesdetails_DetailsFavoriteAddressesViewModel = "v2.ui.favoriteaddressesdetails.DetailsFavoriteAddressesViewModel";

      static String v2_ui_favoriteaddressessearch_FavoriteAddressesSearchViewModel = "v2.ui.favoriteaddressessearch.FavoriteAddressesSearchViewModel";

      static String v2_ui_MainActivityViewModel = "v2.ui.MainActivityViewModel";

      static String v2_ui_scheduletrip_ScheduleTripViewModel = "v2.ui.scheduletrip.ScheduleTripViewModel";

      static String v2_ui_addbankcard_AddBankCardViewModel = "v2.ui.addbankcard.AddBankCardViewModel";

      static String v2_ui_carclassdetails_CarClassDetailsViewModel = "v2.ui.carclassdetails.CarClassDetailsViewModel";

      static String v2_ui_qr_QrViewModel = "v2.ui.qr.QrViewModel";

      static String v2_ui_paymentmethods_PaymentMethodsViewModel = "v2.ui.paymentmethods.PaymentMethodsViewModel";

      static String v2_ui_onboardingfeature_OnboardingFeaturesViewModel = "v2.ui.onboardingfeature.OnboardingFeaturesViewModel";

      static String v2_ui_orderhistory_OrderHistoryViewModel = "v2.ui.orderhistory.OrderHistoryViewModel";

      static String v2_ui_addpaymentmethod_AddPaymentMethodViewModel = "v2.ui.addpaymentmethod.AddPaymentMethodViewModel";

      static String v2_ui_favoriteaddresses_FavoriteAddressesViewModel = "v2.ui.favoriteaddresses.FavoriteAddressesViewModel";

      static String v2_ui_orderhistorymenu_OrderHistoryMenuViewModel = "v2.ui.orderhistorymenu.OrderHistoryMenuViewModel";

      static String v2_ui_promo_PromoViewModel = "v2.ui.promo.PromoViewModel";

      static String v2_ui_options_OptionsViewModel = "v2.ui.options.OptionsViewModel";

      static String v2_ui_addresssearch_AddressSearchViewModel = "v2.ui.addresssearch.AddressSearchViewModel";

      static String v2_ui_splash_SplashViewModel = "v2.ui.splash.SplashViewModel";

      static String v2_ui_language_LanguageViewModel = "v2.ui.language.LanguageViewModel";

      static String v2_ui_registration_codeconfirmation_CodeConfirmationViewModel = "v2.ui.registration.codeconfirmation.CodeConfirmationViewModel";

      static String v2_ui_createorder_CreateOrderViewModelV2 = "v2.ui.createorder.CreateOrderViewModelV2";

      SplashViewModel splashViewModel2;

      SettingsViewModel settingsViewModel2;

      PromoViewModel promoViewModel2;

      CarClassesListViewModel carClassesListViewModel2;

      OptionsViewModel optionsViewModel2;

      CreateOrderViewModelV2 createOrderViewModelV2;

      ScheduleTripViewModel scheduleTripViewModel2;

      PaymentMethodsViewModel paymentMethodsViewModel2;

      AddressSearchViewModel addressSearchViewModel2;

      MainActivityViewModel mainActivityViewModel2;

      RepeatOrderViewModel repeatOrderViewModel2;

      OrderStateViewModelV2 orderStateViewModelV2;

      AddEmailViewModel addEmailViewModel2;

      RegistrationViewModel registrationViewModel2;

      OnboardingFeaturesViewModel onboardingFeaturesViewModel2;

      FavoriteAddressesSearchViewModel favoriteAddressesSearchViewModel2;

      OrderHistoryMenuViewModel orderHistoryMenuViewModel2;

      CarClassDetailsViewModel carClassDetailsViewModel2;

      OrderRatingViewModel orderRatingViewModel2;

      InvoiceViewModel invoiceViewModel2;

      QrViewModel qrViewModel2;

      CommentViewModel commentViewModel2;

      AddPaymentMethodViewModel addPaymentMethodViewModel2;

      FavoriteAddressesViewModel favoriteAddressesViewModel2;

      OrderDetailsHistoryViewModel orderDetailsHistoryViewModel2;

      AddressSearchMapViewModel addressSearchMapViewModel2;

      OrderHistoryViewModel orderHistoryViewModel2;

      LanguageViewModel languageViewModel2;

      AddBankCardViewModel addBankCardViewModel2;

      DetailsFavoriteAddressesViewModel detailsFavoriteAddressesViewModel2;

      CodeConfirmationViewModel codeConfirmationViewModel2;
    }
  }

  // View component with no bindings or injection methods of its own; it only holds references to
  // its parent components.
  private static final class ViewCImpl extends LetzApplication_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  // Requires a non-null View before build(), checked first in the setter and again in build().
  private static final class ViewCBuilder implements LetzApplication_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LetzApplication_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  // Requires a non-null Fragment before build(); the fragment component then sits under the
  // activity component that made this builder.
  private static final class FragmentCBuilder implements LetzApplication_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public LetzApplication_HiltComponents.FragmentC build() {
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  // Fragment component. Apart from three fragments with members, its inject methods have empty
  // bodies.
  private static final class FragmentCImpl extends LetzApplication_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      // Delegates to the owning activity, so view models requested from a fragment use the same
      // key set and a new ViewModelCBuilder on each call.
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      // New builder per call, carrying this fragment component so views made inside the fragment
      // sit beneath it.
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * Like most inject methods here, the body is empty: the fragment gets nothing set through this
     * component.
     */
    @Override
    public void injectAddEmailFragment(AddEmailFragment addEmailFragment) {
    }

    @Override
    public void injectAddPaymentMethodFragment(AddPaymentMethodFragment addPaymentMethodFragment) {
    }

    @Override
    public void injectAddPaymentMethodFullScreenFragment(
        AddPaymentMethodFullScreenFragment addPaymentMethodFullScreenFragment) {
    }

    @Override
    public void injectAddressSearchContainerFragment(
        AddressSearchContainerFragment addressSearchContainerFragment) {
    }

    @Override
    public void injectAddressSearchFragmentV2(AddressSearchFragmentV2 addressSearchFragmentV2) {
    }

    @Override
    public void injectAddressSearchMapFragment(AddressSearchMapFragment addressSearchMapFragment) {
    }

    @Override
    public void injectBaseFullScreenBottomSheetDialogV2(
        BaseFullScreenBottomSheetDialogV2 baseFullScreenBottomSheetDialogV2) {
    }

    @Override
    public void injectCarClassDetailsFragmentV2(CarClassDetailsFragmentV2 carClassDetailsFragmentV2) {
    }

    @Override
    public void injectCarClassesListFragment(CarClassesListFragment carClassesListFragment) {
    }

    @Override
    public void injectCodeConfirmationFragment(CodeConfirmationFragment codeConfirmationFragment) {
    }

    @Override
    public void injectCommentFragment(CommentFragment commentFragment) {
    }

    @Override
    public void injectCreateOrderFragmentV2(CreateOrderFragmentV2 createOrderFragmentV2) {
      injectCreateOrderFragmentV22(createOrderFragmentV2);
    }

    @Override
    public void injectDetailsFavoriteAddressesFragment(
        DetailsFavoriteAddressesFragment detailsFavoriteAddressesFragment) {
    }

    @Override
    public void injectEditCardFragment(EditCardFragment editCardFragment) {
    }

    @Override
    public void injectFavoriteAddressesFragment(FavoriteAddressesFragment favoriteAddressesFragment) {
    }

    @Override
    public void injectFavoriteAddressesSearchFragment(
        FavoriteAddressesSearchFragment favoriteAddressesSearchFragment) {
    }

    @Override
    public void injectInvoiceFragment(InvoiceFragment invoiceFragment) {
    }

    @Override
    public void injectLanguageFragment(LanguageFragment languageFragment) {
    }

    @Override
    public void injectOnboardingFeaturesFragment(
        OnboardingFeaturesFragment onboardingFeaturesFragment) {
    }

    @Override
    public void injectOptionsFragment(OptionsFragment optionsFragment) {
    }

    @Override
    public void injectOrderDetailsHistoryFragment(
        OrderDetailsHistoryFragment orderDetailsHistoryFragment) {
    }

    @Override
    public void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment) {
      injectOrderHistoryFragment2(orderHistoryFragment);
    }

    @Override
    public void injectOrderHistoryMenuFragment(OrderHistoryMenuFragment orderHistoryMenuFragment) {
    }

    @Override
    public void injectOrderRatingFragment(OrderRatingFragment orderRatingFragment) {
    }

    @Override
    public void injectOrderStateV2Fragment(OrderStateV2Fragment orderStateV2Fragment) {
    }

    @Override
    public void injectPaymentMethodsFragmentV2(
        PaymentMethodsFragmentV2 paymentMethodsFragmentV2) {
    }

    @Override
    public void injectPaymentMethodsFullScreenFragment(
        PaymentMethodsFullScreenFragment paymentMethodsFullScreenFragment) {
    }

    @Override
    public void injectPromoFragment(PromoFragment promoFragment) {
    }

    @Override
    public void injectQrFragment(QrFragment qrFragment) {
    }

    @Override
    public void injectRegistrationFragment(RegistrationFragment registrationFragment) {
    }

    @Override
    public void injectRepeatOrderFragment(RepeatOrderFragment repeatOrderFragment) {
    }

    @Override
    public void injectScheduleTripFragment(ScheduleTripFragment scheduleTripFragment) {
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
    }

    @Override
    public void injectSupportFragment(SupportFragment supportFragment) {
      injectSupportFragment2(supportFragment);
    }

    /**
     * Sets the singleton localization repository, the same object the activities and many view
     * models receive.
     */
    private OrderHistoryFragment injectOrderHistoryFragment2(OrderHistoryFragment instance) {
      OrderHistoryFragment_MembersInjector.injectLocalizationRepository(instance, singletonCImpl.bindLocalizationRepositoryProvider.get());
      return instance;
    }

    /**
     * Sets InAppReviews, which was built with the encrypted preferences, so the fragment shares
     * those preferences with the user data source.
     */
    private CreateOrderFragmentV2 injectCreateOrderFragmentV22(CreateOrderFragmentV2 instance) {
      CreateOrderFragmentV2_MembersInjector.injectInAppReviews(instance, singletonCImpl.provideInAppReviewsProvider.get());
      return instance;
    }

    /**
     * Sets the singleton settings repository, so the fragment reads the same settings state as the
     * view models.
     */
    private SupportFragment injectSupportFragment2(SupportFragment instance) {
      SupportFragment_MembersInjector.injectSettingsRepository(instance, singletonCImpl.bindSettingsRepositoryProvider.get());
      return instance;
    }
  }

  // Requires a non-null View and keeps the fragment component, so the view component it builds is
  // tied to that fragment.
  private static final class ViewWithFragmentCBuilder implements LetzApplication_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public LetzApplication_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  // View-in-fragment component with no bindings or injection methods; it only holds its four
  // parent references.
  private static final class ViewWithFragmentCImpl extends LetzApplication_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }
}
