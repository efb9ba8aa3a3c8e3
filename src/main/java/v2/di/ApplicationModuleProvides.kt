/*
 * Creates app-wide objects through explicit factory methods: the Room database and its DAOs, a
 * coroutine scope, the shared Gson and its Retrofit converter, location request objects,
 * SharedPreferences-backed data sources and Retrofit API proxies. Most providers are @Singleton,
 * so each object is built once per component on first request. Network-backed sources and APIs
 * pick their Retrofit by qualifier: @ClientRetrofit is the one whose OkHttp client gets only the
 * logging interceptor, and @PsRetrofit the one that also runs the session interceptor, both
 * defined in NetworkModuleProvides. The Gson made here is what both Retrofit instances convert
 * with.
 */
package v2.di

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

import org.joda.time.DateTime

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import v2.coroutines.Dispatchers
import v2.coroutines.impl.DefaultCoroutineDispatchers
import v2.data.datasource.AddressDataSource
import v2.data.datasource.GeoCodingDataSource
import v2.data.datasource.LocalizationDataSource
import v2.data.datasource.OrderCostDataSource
import v2.data.datasource.OrderDetailsDataSource
import v2.data.datasource.SettingsRemoteDataSource
import v2.data.datasource.UserDataSource
import v2.data.datasource.impl.AddressRemoteDataSource
import v2.data.datasource.impl.DefaultSettingsRemoteDataSource
import v2.data.datasource.impl.GeoCodingRemoteDataSource
import v2.data.datasource.impl.InvoiceRemoteDataSource
import v2.data.datasource.impl.LocalizationLocalDataSource
import v2.data.datasource.impl.OrderCostRemoteDataSource
import v2.data.datasource.impl.OrderDetailsRemoteDataSource
import v2.data.datasource.impl.UserLocalDataSource
import v2.data.datastore.database.LetzDataBase
import v2.data.datastore.database.dao.MapSettingsDao
import v2.data.datastore.database.dao.OrderDao
import v2.data.datastore.database.dao.SettingsNetworkDao
import v2.data.location.LocationDataSource
import v2.data.location.impl.LocationGpsDataSource
import v2.data.location.locationrequest.impl.CurrentLocationRequestFactory
import v2.data.location.locationrequest.impl.LastLocationRequestFactory
import v2.data.location.locationrequest.impl.LocationSettingsRequestFactory
import v2.data.network.adapter.DateTimeTypeConverter
import v2.data.network.api.AddressApi
import v2.data.network.api.BankCardsApi
import v2.data.network.api.GeoCodingApi
import v2.data.network.api.InvoiceApi
import v2.data.network.api.MapRouteApi
import v2.data.network.api.OrderCostApi
import v2.data.network.api.OrderDetailsApi
import v2.data.network.api.OrderNetworkApi
import v2.data.network.api.QrCardsApi
import v2.data.network.api.SettingsApi
import v2.data.repository.InvoiceDataSource
import v2.di.qualifier.ClientRetrofit
import v2.di.qualifier.EncryptedSharedPreferences
import v2.di.qualifier.PsRetrofit
import v2.di.qualifier.SimpleSharedPreferences
import v2.util.MonitorConnectivityStatus
import v2.util.PriceTextFormatter

@Module
internal object ApplicationModuleProvides {

    /*
     * Database
     */
    private const val LETZ_DATABASE = "letz_database"

    /**
     * Built from the application context, so this singleton does not hold an Activity past that
     * Activity's lifetime.
     */
    @Singleton
    @Provides
    fun provideMonitorConnectivityStatus(@ApplicationContext context: Context): MonitorConnectivityStatus =
        MonitorConnectivityStatus(context)

    /**
     * With fallbackToDestructiveMigration, if the on-disk schema version differs and no Migration
     * covers the step, Room drops and recreates the tables, so rows behind every DAO below are
     * lost rather than the app crashing. LETZ_DATABASE is the database file name; changing it
     * opens a new, empty database.
     */
    @Singleton
    @Provides
    fun provideLetzDataBase(@ApplicationContext context: Context): LetzDataBase =
        Room.databaseBuilder(context, LetzDataBase::class.java, LETZ_DATABASE)
            .fallbackToDestructiveMigration()
            .build()

    /**
     * Each DAO is taken from the single database instance, so all of them work on the same file
     * and connection pool.
     */
    @Singleton
    @Provides
    fun provideSettingsNetworkDao(letzDataBase: LetzDataBase): SettingsNetworkDao =
        letzDataBase.settingsNetworkDao()

    @Singleton
    @Provides
    fun provideMapSettingsDao(letzDataBase: LetzDataBase): MapSettingsDao = letzDataBase.mapSettingsDao()

    @Singleton
    @Provides
    fun provideOrderDao(letzDataBase: LetzDataBase): OrderDao = letzDataBase.orderDao()

    /*
    * App Scope
    */
    @Singleton
    @Provides
    fun provideApplicationCoroutineScope(
        dispatchers: Dispatchers,
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatchers.default)


    /**
     * Returns the DefaultCoroutineDispatchers object itself, so every consumer, including the
     * application scope above, sees the same dispatchers; replacing this binding changes where
     * that scope runs its work.
     */
    @Singleton
    @Provides
    fun provideDispatchers(): Dispatchers = DefaultCoroutineDispatchers

    /**
     * The DateTime adapter lets Gson read and write Joda DateTime fields; because this one
     * instance feeds both the Retrofit converter and UserLocalDataSource, API payloads and stored
     * user data pass through the same DateTime converter.
     */
    @Singleton
    @Provides
    fun provideGson(): Gson = GsonBuilder()
        .registerTypeAdapter(DateTime::class.java, DateTimeTypeConverter())
        .create()

    /**
     * Both Retrofit instances in NetworkModuleProvides take this factory, so a change to the Gson
     * setup affects every API at once.
     */
    @Singleton
    @Provides
    fun provideGsonConverterFactory(gson: Gson): GsonConverterFactory = GsonConverterFactory.create(gson)

    /*
     * Data Sources
     */
    @Singleton
    @Provides
    fun provideUserDataSource(@EncryptedSharedPreferences sharedPreferences: SharedPreferences, gson: Gson): UserDataSource =
        UserLocalDataSource(sharedPreferences, gson)

    @Singleton
    @Provides
    fun provideLocalizationDataSource(@SimpleSharedPreferences sharedPreferences: SharedPreferences): LocalizationDataSource =
        LocalizationLocalDataSource(sharedPreferences)

    /**
     * The three location request objects are built once, so the singleton LocationGpsDataSource is
     * constructed with one fixed set of request settings.
     */
    @Singleton
    @Provides
    fun provideCurrentLocationRequest(): CurrentLocationRequest = CurrentLocationRequestFactory.create()

    @Singleton
    @Provides
    fun provideLastLocationRequest(): LastLocationRequest = LastLocationRequestFactory.create()

    @Singleton
    @Provides
    fun provideLocationSettingsRequest(): LocationSettingsRequest = LocationSettingsRequestFactory.create()

    @Singleton
    @Provides
    fun provideLocationDataSource(
        @ApplicationContext context: Context,
        currentLocationRequest: CurrentLocationRequest,
        lastLocationRequest: LastLocationRequest,
        locationSettingsRequest: LocationSettingsRequest
    ): LocationDataSource =
        LocationGpsDataSource(
            context,
            currentLocationRequest,
            lastLocationRequest,
            locationSettingsRequest
        )


    /**
     * The settings, geocoding and address sources each wrap their own proxy from retrofit.create
     * rather than the Api singletons, so they and the provided GeoCodingApi and AddressApi are
     * separate proxy objects over the same client Retrofit.
     */
    @Singleton
    @Provides
    fun provideSettingsDataSource(@ClientRetrofit retrofit: Retrofit): SettingsRemoteDataSource =
        DefaultSettingsRemoteDataSource(retrofit.create(SettingsApi::class.java))

    @Singleton
    @Provides
    fun bindGeoCodingDataSource(@ClientRetrofit retrofit: Retrofit): GeoCodingDataSource =
        GeoCodingRemoteDataSource(retrofit.create(GeoCodingApi::class.java))

    @Singleton
    @Provides
    fun provideAddressDataSource(@ClientRetrofit retrofit: Retrofit): AddressDataSource =
        AddressRemoteDataSource(retrofit.create(AddressApi::class.java))

    @Provides
    fun provideFareFormatter(@ApplicationContext context: Context): PriceTextFormatter =
        PriceTextFormatter(context)

    @Singleton
    @Provides
    fun provideOrderCostDataSource(@ClientRetrofit retrofit: Retrofit): OrderCostDataSource =
        OrderCostRemoteDataSource(retrofit.create(OrderCostApi::class.java))

    @Singleton
    @Provides
    fun provideOrderDetailsDataSource(@ClientRetrofit retrofit: Retrofit): OrderDetailsDataSource =
        OrderDetailsRemoteDataSource(retrofit.create(OrderDetailsApi::class.java))

    @Singleton
    @Provides
    fun provideInvoiceDataSource(@PsRetrofit retrofit: Retrofit): InvoiceDataSource =
        InvoiceRemoteDataSource(retrofit.create(InvoiceApi::class.java))

    /*
     * Api
     */
    @Singleton
    @Provides
    fun provideBankCardsApi(@PsRetrofit retrofit: Retrofit): BankCardsApi =
        retrofit.create(BankCardsApi::class.java)

    /**
     * QR cards use the client Retrofit, while bank cards and invoices use the PS Retrofit;
     * swapping a qualifier changes which Retrofit and OkHttp client, and so which interceptors, a
     * call goes through.
     */
    @Singleton
    @Provides
    fun provideQrCardsApi(@ClientRetrofit retrofit: Retrofit): QrCardsApi =
        retrofit.create(QrCardsApi::class.java)

    @Singleton
    @Provides
    fun provideInvoiceApi(@PsRetrofit retrofit: Retrofit): InvoiceApi =
        retrofit.create(InvoiceApi::class.java)

    @Singleton
    @Provides
    fun provideGeoCodingApi(@ClientRetrofit retrofit: Retrofit): GeoCodingApi =
        retrofit.create(GeoCodingApi::class.java)

    @Singleton
    @Provides
    fun provideMapRouteApi(@ClientRetrofit retrofit: Retrofit): MapRouteApi =
        retrofit.create(MapRouteApi::class.java)

    @Singleton
    @Provides
    fun provideOrderNetworkApi(@ClientRetrofit retrofit: Retrofit): OrderNetworkApi =
        retrofit.create(OrderNetworkApi::class.java)
}
