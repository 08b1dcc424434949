/*
 * Starts the app. It loads the saved cache into a shared in-memory JSONObject, installs the
 * data-binding mapper, and starts Koin with a module that builds the network stack, the
 * repositories and the view models. The cache sits in a CacheHolder in the companion object so
 * Cache can reach it statically, and appContext lets code without a Context build a
 * PreferenceStore.
 */
package com.lansavo.sahamedalat

import android.app.Application
import android.content.Context
import androidx.databinding.DataBindingUtil
import app.client.core.ui.splash.SplashViewModel
import app.databinding.LayoutBinderMapper
import app.login.state.PrefsViewModel
import app.login.ui.LoginViewModel
import app.login.ui.VerifyViewModel
import app.network.ApiCaller
import app.network.ServerUrls
import app.profile.fetch.ProfileViewModel
import app.quaremex.fetch.QuareMexViewModel
import app.repository.Api
import app.repository.ApiService
import app.repository.JsonRepository
import app.repository.MainRepository
import app.repository.PreferenceStore
import app.viewmodel.BottomSheetViewModel
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import sales.basket.BasketViewModel
import sales.partial.PartialSalesViewModel
import sales.viewmodel.SalesViewModel

class SahamEdalatApp : Application() {

    /** Holds the in-memory cache. */
    class CacheHolder(var cache: JSONObject = JSONObject()) {
        fun update(cache: JSONObject) {
            // This replaces the object outright, whereas Cache.save mutates the current object in
            // place. Code holding an earlier reference therefore keeps the old object after an
            // update.
            this.cache = cache
        }
    }

    override fun onCreate() {
        super.onCreate()
        // This is set first because Cache.save builds a PreferenceStore from appContext, and a
        // lateinit read before assignment throws.
        appContext = this
        setCache(PreferenceStore(this).savedCache())
        DataBindingUtil.mapper = LayoutBinderMapper()
        startKoin {
            androidContext(this@SahamEdalatApp)
            modules(appModule)
        }
    }

    companion object {
        @JvmStatic
        lateinit var appContext: Context

        private val cacheHolder = CacheHolder()

        @JvmStatic
        fun getCache() = cacheHolder.cache

        @JvmStatic
        fun setCache(cache: JSONObject) = cacheHolder.update(cache)

        @JvmStatic
        fun getCacheHolder() = cacheHolder

        private fun retrofit(baseUrl: String, client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
            .baseUrl(baseUrl).client(client).addConverterFactory(GsonConverterFactory(gson)).build()

        val appModule = module {
            single { Gson() }
            single { OkHttpClient() }
            single<CoroutineDispatcher> { Dispatchers.IO }
            single { ApiCaller() }
            single { PreferenceStore(androidContext()) }
            // Koin builds singles on first request, so ServerUrls is read at that moment and a
            // later change to app.server does not reach this service. Both Retrofit instances
            // share one OkHttpClient and one Gson.
            single { retrofit(ServerUrls.api, get(), get()).create(ApiService::class.java) }
            single { retrofit(ServerUrls.staticHost, get(), get()).create(Api::class.java) }
            single { MainRepository(get(), get(), get(), get()) }
            single { JsonRepository(get(), get(), get()) }
            // Each viewModel entry gives one instance per owning screen that survives
            // configuration changes, and get() fills each argument by its declared type.
            viewModel { SplashViewModel(get(), get()) }
            viewModel { LoginViewModel(get(), get()) }
            viewModel { VerifyViewModel(get()) }
            viewModel { ProfileViewModel(get()) }
            viewModel { QuareMexViewModel(get(), get()) }
            viewModel { BottomSheetViewModel(get(), get()) }
            viewModel { PrefsViewModel(get()) }
            viewModel { SalesViewModel(get()) }
            viewModel { PartialSalesViewModel(get()) }
            viewModel { BasketViewModel(get()) }
        }
    }
}
