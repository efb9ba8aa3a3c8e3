/*
 * Builds objects that need construction logic and so cannot use @Binds: Retrofit API proxies, the
 * remote data sources that wrap them, a local device-info source over plain preferences, and
 * helpers that take the application Context. Every Retrofit-based provider in this module uses the
 * ClientRetrofit binding, unlike the transaction source, which uses the PS one. None of these
 * methods is scoped, so each injection point calls the provider again and gets a fresh object,
 * including a new retrofit.create proxy.
 */
package v2.di

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import retrofit2.Retrofit
import v2.data.datasource.CustomerDataDataSource
import v2.data.datasource.DeviceInfoDataSource
import v2.data.datasource.OrderHistoryDataSource
import v2.data.datasource.RatingDataSource
import v2.data.datasource.impl.CustomerDataRemoteDataSource
import v2.data.datasource.impl.DeviceInfoLocalDataSource
import v2.data.datasource.impl.OrderHistoryRemoteDataSource
import v2.data.datasource.impl.RatingRemoteDataSource
import v2.data.network.api.AuthorizationApi
import v2.data.network.api.CustomerDataApi
import v2.data.network.api.LoginSettingsApi
import v2.data.network.api.OrderDetailsApi
import v2.data.network.api.OrderHistoryApi
import v2.data.network.api.RatingApi
import v2.data.repository.SettingsRepository
import v2.di.qualifier.ClientRetrofit
import v2.di.qualifier.SimpleSharedPreferences
import v2.ui.orderstate.OrderOptionItemFactory
import v2.ui.splash.UserDataMigrationUseCase
import v2.util.BarcodeEncoder
import v2.util.OrderStatusTextFormatter
import v2.util.SettingsPartsUtil

@Module
object ViewModelModuleProvides {

    /**
     * Takes the simple SharedPreferences binding; InAppReviews receives the encrypted one.
     */
    @Provides
    fun provideDeviceInfoDataSource(@SimpleSharedPreferences preferences: SharedPreferences): DeviceInfoDataSource =
        DeviceInfoLocalDataSource(preferences)

    @Provides
    fun provideSettingsPartsToScheduleOptionsUseCase(): SettingsPartsUtil = SettingsPartsUtil()

    @Provides
    fun provideBarcodeEncoder() = BarcodeEncoder()

    /**
     * OrderHistoryApi is created here for the data source and again by provideOrderHistoryApi for
     * classes that inject the API directly, which gives two separate proxy objects.
     */
    @Provides
    fun provideOrderHistoryDataSource(@ClientRetrofit retrofit: Retrofit): OrderHistoryDataSource =
        OrderHistoryRemoteDataSource(retrofit.create(OrderHistoryApi::class.java))

    @Provides
    fun provideCustomerDataDataSource(@ClientRetrofit retrofit: Retrofit): CustomerDataDataSource =
        CustomerDataRemoteDataSource(retrofit.create(CustomerDataApi::class.java))

    /**
     * The return type is inferred from the constructor, so the binding key is
     * OrderOptionItemFactory, and Dagger resolves SettingsRepository from the graph.
     */
    @Provides
    fun provideOrderDetailsItemFactory(
        @ApplicationContext context: Context,
        settingsRepository: SettingsRepository
    ) = OrderOptionItemFactory(context, settingsRepository)

    @Provides
    fun provideOrderStatusTextFormatter(@ApplicationContext context: Context) =
        OrderStatusTextFormatter(context)

    @Provides
    fun provideRatingRemoteDataSource(@ClientRetrofit retrofit: Retrofit): RatingDataSource =
        RatingRemoteDataSource(retrofit.create(RatingApi::class.java))

    @Provides
    fun provideUserDataMigrationUseCase(): UserDataMigrationUseCase = UserDataMigrationUseCase()

    /**
     * These raw API bindings serve any class that injects the interface directly instead of a
     * wrapping data source.
     */
    @Provides
    fun provideAuthorizationApi(@ClientRetrofit retrofit: Retrofit): AuthorizationApi =
        retrofit.create(AuthorizationApi::class.java)

    @Provides
    fun provideLoginSettingsApi(@ClientRetrofit retrofit: Retrofit): LoginSettingsApi =
        retrofit.create(LoginSettingsApi::class.java)

    @Provides
    fun provideOrderHistoryApi(@ClientRetrofit retrofit: Retrofit): OrderHistoryApi =
        retrofit.create(OrderHistoryApi::class.java)

    @Provides
    fun provideOrderDetailsApi(@ClientRetrofit retrofit: Retrofit): OrderDetailsApi =
        retrofit.create(OrderDetailsApi::class.java)
}
