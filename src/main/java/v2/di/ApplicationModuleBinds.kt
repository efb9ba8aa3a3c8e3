/*
 * Tells Dagger which concrete class to build whenever a constructor or provider asks for one of
 * the data-source or repository interfaces used across the v2 data layer. Each abstract method
 * pairs one implementation with one interface and is marked @Singleton, so the component creates
 * the implementation once and hands the same object to every consumer of that interface. Dagger
 * reads only the signatures; no method body ever runs. Each implementation class must itself be
 * obtainable from the graph, and the data sources, APIs and Retrofit clients they ask for come
 * from @Provides modules such as ApplicationModuleProvides.
 */
package v2.di

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

import v2.data.datasource.BankCardsDataSource
import v2.data.datasource.MapRouteDataSource
import v2.data.datasource.OrderLocalDataSource
import v2.data.datasource.OrderNetworkDataSource
import v2.data.datasource.PromoSettingsDataSource
import v2.data.datasource.QrCardsDataSource
import v2.data.datasource.RegionIdDataSource
import v2.data.datasource.ResourcesDataSource
import v2.data.datasource.SettingsLocalDataSource
import v2.data.datasource.impl.BankCardsRemoteDataSource
import v2.data.datasource.impl.DefaultOrderLocalDataSource
import v2.data.datasource.impl.DefaultSettingsLocalDataSource
import v2.data.datasource.impl.MapRouteRemoteDataSource
import v2.data.datasource.impl.OrderNetworkRemoteDatasource
import v2.data.datasource.impl.PromoSettingsRemoteDataSource
import v2.data.datasource.impl.QrCardsRemoteDataSource
import v2.data.datasource.impl.RegionIdLocalDataSource
import v2.data.datasource.impl.ResourcesLocalDataSource
import v2.data.repository.AddressRepository
import v2.data.repository.BankCardsRepository
import v2.data.repository.GeoCodingRepository
import v2.data.repository.InvoiceRepository
import v2.data.repository.LocalizationRepository
import v2.data.repository.LocationRepository
import v2.data.repository.MapRouteRepository
import v2.data.repository.OrderCostRepository
import v2.data.repository.OrderDetailsRepository
import v2.data.repository.OrderNetworkRepository
import v2.data.repository.OrderRepository
import v2.data.repository.PromoSettingsRepository
import v2.data.repository.QrCardsRepository
import v2.data.repository.RegionIdRepository
import v2.data.repository.ResourcesRepository
import v2.data.repository.SettingsRepository
import v2.data.repository.TransactionRepository
import v2.data.repository.UserCardsRepository
import v2.data.repository.UserRepository
import v2.data.repository.impl.DefaultAddressRepository
import v2.data.repository.impl.DefaultBankCardsRepository
import v2.data.repository.impl.DefaultGeoCodingRepository
import v2.data.repository.impl.DefaultInvoiceRepository
import v2.data.repository.impl.DefaultLocalizationRepository
import v2.data.repository.impl.DefaultLocationRepository
import v2.data.repository.impl.DefaultMapRouteRepository
import v2.data.repository.impl.DefaultOrderCostRepository
import v2.data.repository.impl.DefaultOrderDetailsRepository
import v2.data.repository.impl.DefaultOrderNetworkRepository
import v2.data.repository.impl.DefaultOrderRepository
import v2.data.repository.impl.DefaultPromoSettingsRepository
import v2.data.repository.impl.DefaultQrCardsRepository
import v2.data.repository.impl.DefaultRegionIdRepository
import v2.data.repository.impl.DefaultResourcesRepository
import v2.data.repository.impl.DefaultSettingsRepository
import v2.data.repository.impl.DefaultTransactionRepository
import v2.data.repository.impl.DefaultUserCardsRepository
import v2.data.repository.impl.DefaultUserRepository

@Module
internal abstract class ApplicationModuleBinds {

    /**
     * The scope sits on the binding, not the class: asking for ResourcesRepository returns one
     * cached DefaultResourcesRepository, while injecting DefaultResourcesRepository directly
     * follows whatever scope that class declares.
     */
    @Singleton
    @Binds
    abstract fun bindResourcesRepository(repository: DefaultResourcesRepository): ResourcesRepository

    /**
     * Only the local settings source is bound here; SettingsRemoteDataSource is built in
     * ApplicationModuleProvides from the client Retrofit, so the two settings interfaces come from
     * different modules.
     */
    @Singleton
    @Binds
    abstract fun bindSettingsNetworkLocalDataSource(source: DefaultSettingsLocalDataSource): SettingsLocalDataSource

    @Singleton
    @Binds
    abstract fun bindSettingsRepository(repository: DefaultSettingsRepository): SettingsRepository

    @Singleton
    @Binds
    abstract fun bindPromoSettingsRepository(repository: DefaultPromoSettingsRepository): PromoSettingsRepository

    /**
     * The UserRepository instance created here is also the one NetworkModuleProvides passes to the
     * session interceptor, so network calls and the rest of the app see the same user repository
     * object.
     */
    @Singleton
    @Binds
    abstract fun bindUserRepository(repository: DefaultUserRepository): UserRepository

    @Singleton
    @Binds
    abstract fun bindResourcesDataSource(dataSource: ResourcesLocalDataSource): ResourcesDataSource

    /**
     * Likewise shared with the session interceptor in NetworkModuleProvides, alongside
     * UserRepository.
     */
    @Singleton
    @Binds
    abstract fun bindLocalizationRepository(repository: DefaultLocalizationRepository): LocalizationRepository

    @Singleton
    @Binds
    abstract fun bindLocationRepository(repository: DefaultLocationRepository): LocationRepository

    @Singleton
    @Binds
    abstract fun bindRegionIdDataSource(dataSource: RegionIdLocalDataSource): RegionIdDataSource

    @Singleton
    @Binds
    abstract fun bindRegionIdRepository(repository: DefaultRegionIdRepository): RegionIdRepository

    @Singleton
    @Binds
    abstract fun bindOrderLocalDataSource(source: DefaultOrderLocalDataSource): OrderLocalDataSource

    @Singleton
    @Binds
    abstract fun bindOrderCostRepository(repository: DefaultOrderCostRepository): OrderCostRepository

    @Singleton
    @Binds
    abstract fun bindInvoiceRepository(repository: DefaultInvoiceRepository): InvoiceRepository

    /**
     * BankCardsDataSource resolves to a remote implementation; the BankCardsApi present in the
     * graph is created from the PS Retrofit, whose OkHttp client carries the session interceptor.
     */
    @Singleton
    @Binds
    abstract fun bindBankCardsDataSource(source: BankCardsRemoteDataSource): BankCardsDataSource

    @Singleton
    @Binds
    abstract fun bindBankCardsRepository(repository: DefaultBankCardsRepository): BankCardsRepository

    @Singleton
    @Binds
    abstract fun bindQrCardsDataSource(source: QrCardsRemoteDataSource): QrCardsDataSource

    @Singleton
    @Binds
    abstract fun bindQrCardsRepository(repository: DefaultQrCardsRepository): QrCardsRepository

    @Singleton
    @Binds
    abstract fun bindUserCardsRepository(repository: DefaultUserCardsRepository): UserCardsRepository

    @Singleton
    @Binds
    abstract fun bindGeoCodingRepository(repository: DefaultGeoCodingRepository): GeoCodingRepository

    @Singleton
    @Binds
    abstract fun bindAddressRepository(repository: DefaultAddressRepository): AddressRepository

    /**
     * MapRouteApi and OrderNetworkApi in the graph are built from the client Retrofit, whose
     * OkHttp client is given the logging interceptor but not the session interceptor.
     */
    @Singleton
    @Binds
    abstract fun bindMapRouteDataSource(dataSource: MapRouteRemoteDataSource): MapRouteDataSource

    @Singleton
    @Binds
    abstract fun bindMapRouteRepository(repository: DefaultMapRouteRepository): MapRouteRepository

    /**
     * Dagger ignores method names, so this name repeating the implementation class, unlike the
     * other bindings, has no effect on the graph.
     */
    @Singleton
    @Binds
    abstract fun bindOrderNetworkRemoteDatasource(dataSource: OrderNetworkRemoteDatasource): OrderNetworkDataSource

    @Singleton
    @Binds
    abstract fun bindOrderNetworkRepository(repository: DefaultOrderNetworkRepository): OrderNetworkRepository

    @Singleton
    @Binds
    abstract fun bindOrderRepository(repository: DefaultOrderRepository): OrderRepository

    @Singleton
    @Binds
    abstract fun bindTransactionRepository(repository: DefaultTransactionRepository): TransactionRepository

    @Singleton
    @Binds
    abstract fun bindOrderDetailsRepository(repository: DefaultOrderDetailsRepository): OrderDetailsRepository

    /**
     * Declaration order inside a module does not matter, since Dagger resolves the graph as a
     * whole; PromoSettingsApi in the graph comes from the PS Retrofit in NetworkModuleProvides.
     */
    @Singleton
    @Binds
    abstract fun bindPromoSettingDataSource(dataSource: PromoSettingsRemoteDataSource): PromoSettingsDataSource
}
