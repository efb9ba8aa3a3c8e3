/*
 * Maps interfaces to concrete implementations with @Binds, so injecting an interface such as
 * AuthorizationRepository yields the class bound to it. Dagger writes no factory for these
 * abstract methods and instead reuses each implementation's own binding, which has to come from an
 * @Inject constructor or another module. No scope annotation appears here, so each injection gets
 * a new instance unless the implementation class declares its own scope.
 */
package v2.di

import dagger.Binds
import dagger.Module
import v2.data.datasource.AuthorizationDataSource
import v2.data.datasource.LoginSettingsDataSource
import v2.data.datasource.impl.AuthorizationRemoteDataSource
import v2.data.datasource.impl.LoginSettingsRemoteDataSource
import v2.data.repository.AuthorizationRepository
import v2.data.repository.CustomerDataRepository
import v2.data.repository.DeviceInfoRepository
import v2.data.repository.LoginSettingsRepository
import v2.data.repository.OrderHistoryMenuRepository
import v2.data.repository.OrderHistoryRepository
import v2.data.repository.RatingRepository
import v2.data.repository.impl.DefaultAuthorizationRepository
import v2.data.repository.impl.DefaultCustomerDataRepository
import v2.data.repository.impl.DefaultDeviceInfoRepository
import v2.data.repository.impl.DefaultLoginSettingsRepository
import v2.data.repository.impl.DefaultOrderHistoryMenuRepository
import v2.data.repository.impl.DefaultOrderHistoryRepository
import v2.data.repository.impl.DefaultRatingRepository
import v2.util.recaptcha.ReCaptchaFacade
import v2.util.recaptcha.impl.DefaultReCaptchaFacade

@Module
internal abstract class ViewModelModuleBinding {

    @Binds
    abstract fun bindAuthorizationDataSource(dataSource: AuthorizationRemoteDataSource): AuthorizationDataSource

    @Binds
    abstract fun bindAuthorizationRepository(repository: DefaultAuthorizationRepository): AuthorizationRepository

    @Binds
    abstract fun bindCustomerDataRepository(repository: DefaultCustomerDataRepository): CustomerDataRepository

    @Binds
    abstract fun bindDefaultRatingRepository(repository: DefaultRatingRepository): RatingRepository

    @Binds
    abstract fun bindDeviceInfoRepository(repository: DefaultDeviceInfoRepository): DeviceInfoRepository

    @Binds
    abstract fun bindLoginSettingsDataSource(dataSource: LoginSettingsRemoteDataSource): LoginSettingsDataSource

    @Binds
    abstract fun bindLoginSettingsRepository(repository: DefaultLoginSettingsRepository): LoginSettingsRepository

    @Binds
    abstract fun bindOrderHistoryMenuRepository(repository: DefaultOrderHistoryMenuRepository): OrderHistoryMenuRepository

    @Binds
    abstract fun bindOrderHistoryRepository(repository: DefaultOrderHistoryRepository): OrderHistoryRepository

    /**
     * The recaptcha facade is bound alongside the repositories, so anything that injects
     * ReCaptchaFacade receives DefaultReCaptchaFacade.
     */
    @Binds
    abstract fun bindReCaptchaFacade(facade: DefaultReCaptchaFacade): ReCaptchaFacade
}
