package app.mvvm.requests

import app.request.ApiResult
import com.taltatra.yinhe.mvvm.vm.SettingsViewModel

/**
 * No confirmation step here; the request goes out as soon as this is called.
 */
suspend fun revokeAccountRequest(model: SettingsViewModel): ApiResult<Any> = model.api.revokeAccount()
