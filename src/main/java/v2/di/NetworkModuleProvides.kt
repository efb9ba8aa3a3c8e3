/*
 * Assembles the two networking stacks the data layer uses. The session interceptor is built from
 * LocalizationRepository and UserRepository; it and the logging interceptor feed the session
 * OkHttp client, while the default client is given only the logging interceptor. Each client backs
 * one Retrofit, @DefaultOkHttpClient under @ClientRetrofit and @SessionOkHttpClient under
 * @PsRetrofit, and both share the app's GsonConverterFactory. Because the interceptor needs
 * repositories, a repository that itself asked for the PS Retrofit or its APIs would form a
 * dependency cycle, which Dagger rejects at build time unless it is broken with Provider or Lazy.
 */
package v2.di

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import v2.data.network.api.AddressApi
import v2.data.network.api.PromoSettingsApi
import v2.data.network.retrofit.impl.ClientRetrofitFactory
import v2.data.network.retrofit.impl.PsRetrofitFactory
import v2.data.network.retrofit.interceptor.impl.LoggingInterceptorFactory
import v2.data.network.retrofit.interceptor.impl.SessionInterceptorFactory
import v2.data.network.retrofit.okhttp.impl.DefaultOkHttpClientFactory
import v2.data.network.retrofit.okhttp.impl.SessionOkHttpClientFactory
import v2.data.repository.LocalizationRepository
import v2.data.repository.UserRepository
import v2.di.qualifier.ClientRetrofit
import v2.di.qualifier.DefaultOkHttpClient
import v2.di.qualifier.LoggingInterceptor
import v2.di.qualifier.PsRetrofit
import v2.di.qualifier.SessionInterceptor
import v2.di.qualifier.SessionOkHttpClient

/**
 * OkHttp Client
 * Retrofit
 */
@Module
internal object NetworkModuleProvides {

    /*
     * OkHttp Interceptor
     */
    @Singleton
    @Provides
    @SessionInterceptor
    fun provideSessionInterceptor(
        localizationRepository: LocalizationRepository,
        userRepository: UserRepository
    ): Interceptor =
        SessionInterceptorFactory(localizationRepository, userRepository).create()

    /**
     * One logging interceptor instance is shared by both OkHttp clients.
     */
    @Singleton
    @Provides
    @LoggingInterceptor
    fun provideLoggingInterceptor(): Interceptor =
        LoggingInterceptorFactory.create()

    /*
     * OkHttp Client
     */
    @Singleton
    @Provides
    @SessionOkHttpClient
    fun provideSessionOkHttpClient(
        @SessionInterceptor sessionInterceptor: Interceptor,
        @LoggingInterceptor loggingInterceptor: Interceptor
    ): OkHttpClient = SessionOkHttpClientFactory(sessionInterceptor, loggingInterceptor)
        .create()

    @Singleton
    @Provides
    @DefaultOkHttpClient
    fun provideDefaultOkHttpClient(@LoggingInterceptor loggingInterceptor: Interceptor): OkHttpClient =

        DefaultOkHttpClientFactory(loggingInterceptor).create()

    /*
     * Retrofit Client
     */
    @Singleton
    @Provides
    @ClientRetrofit
    fun provideClientRetrofit(
        @DefaultOkHttpClient okHttpClient: OkHttpClient,
        factory: GsonConverterFactory
    ): Retrofit = ClientRetrofitFactory(okHttpClient, factory)
        .create()

    /*
     * Retrofit PS Server
     */
    @Singleton
    @Provides
    @PsRetrofit
    fun providePsRetrofit(
        @SessionOkHttpClient okHttpClient: OkHttpClient,
        factory: GsonConverterFactory
    ): Retrofit = PsRetrofitFactory(okHttpClient, factory)
        .create()

    /**
     * PromoSettingsApi comes from the PS Retrofit, so promo settings calls pass through the
     * session interceptor, unlike AddressApi below, which uses the client Retrofit.
     */
    @Singleton
    @Provides
    fun providePromoSettingsApi(@PsRetrofit retrofit: Retrofit): PromoSettingsApi =
        retrofit.create(PromoSettingsApi::class.java)

    /*
     * Api
     */
    @Singleton
    @Provides
    fun provideAddressApi(@ClientRetrofit retrofit: Retrofit): AddressApi =
        retrofit.create(AddressApi::class.java)
}
