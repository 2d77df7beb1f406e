/*
 * Requests selected config parts from MiscService and returns them as an Observable: the call runs
 * on IO, the payload is unwrapped, and the Single is converted.
 */
package com.zenribex.ads.listingads3.data

import com.zenribex.core.api.model.HsConfig
import com.zenribex.core.api.model.HsConfigPartsEnum
import com.zenribex.core.api.retrofit.ZenribexApi
import com.zenribex.core.api.retrofit.MiscService

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.util.HashMap

import javax.inject.Inject

class ConfigUseCase @Inject constructor(
        private val miscService: MiscService
) {

    /**
     * The result emits once and completes, on the IO thread.
     */
    fun getConfig2(parts: Array<HsConfigPartsEnum>): Observable<HsConfig> {
        val params = HashMap<String, String>()
        // getIntFromArray folds the requested parts into one integer, which is sent as a decimal
        // string under the "parts" key.
        params["parts"] = HsConfigPartsEnum.getIntFromArray(parts).toString()
        return miscService.GetConfig_2(params)
                .subscribeOn(Schedulers.io())
                .compose(ZenribexApi.unwrapObjectSingle()).toObservable()
    }
}
