package app.client.core.ui.splash

import app.repository.JsonRepository
import app.repository.PreferenceStore
import com.lansavo.sahamedalat.repository.model.CheckVersionModel
import com.lansavo.sahamedalat.repository.model.base.ResponseInternalModel
import k.p.a0
import k.p.s

class SplashViewModel(@JvmField val repository: PreferenceStore, val jsonRepository: JsonRepository) : a0() {
    @JvmField
    val state = s<ResponseInternalModel<CheckVersionModel>>()
}
