/*
 * Keeps the current user's editable profile as LiveData fields, with plain fields for the region
 * and tag ids. loadUserInfo fills those fields from a given MineInfoBean. When no bean is given,
 * it requests the profile through MyInfoRequest and hands the result to MyInfoUserPoster.
 * saveUserInfo reads the current field values back, builds a JSON body and sends it with
 * api.updateUserInfo, posting true to saveSuccessData on success. Both paths set loading to true
 * first.
 */
package com.taltatra.yinhe.mvvm.vm

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.bean.GameTagBean
import app.bean.MineInfoBean
import app.mvvm.requests.MyInfoRequest
import app.mvvm.requests.MyInfoHideLoading
import app.mvvm.requests.MyInfoUserPoster
import app.mvvm.requests.ValidationObserver
import com.taltatra.yinhe.mvvm.BaseViewModel
import org.json.JSONArray
import org.json.JSONObject
import java.io.File

class MyInfoViewModel : BaseViewModel() {

    @JvmField
    val headPortraitData = MutableLiveData<String?>()

    @JvmField
    val loginNameData = MutableLiveData<String?>()

    @JvmField
    val nickNameData = MutableLiveData<String?>()

    @JvmField
    val sexData = MutableLiveData<Int?>()

    /**
     * Text derived from sexData: each change of sexData goes through ValidationObserver, which is
     * given both this mediator and the view model.
     */
    @JvmField
    val sexTextData = MediatorLiveData<String?>().apply {
        addSource(sexData, ValidationObserver(this, this@MyInfoViewModel))
    }

    @JvmField
    val nameData = MutableLiveData<String?>()

    @JvmField
    val birthdayData = MutableLiveData<String?>()

    @JvmField
    val mobileData = MutableLiveData<String?>()

    @JvmField
    val emailData = MutableLiveData<String?>()

    @JvmField
    val regionData = MutableLiveData<String?>()

    @JvmField
    val addressData = MutableLiveData<String?>()

    @JvmField
    val tagsData = MutableLiveData<String?>()

    /**
     * The region ids stay 0 until set, and saveUserInfo sends all three only when provinceId is
     * above 0.
     */
    @JvmField
    var provinceId = 0

    @JvmField
    var cityId = 0

    @JvmField
    var areaId = 0

    @JvmField
    var tagIds: List<Int>? = null

    @JvmField
    val provinceListData = MutableLiveData<List<GameTagBean>?>()

    @JvmField
    val saveSuccessData = MutableLiveData<Boolean>()

    @JvmField
    var headPortraitUrl: String? = null

    @JvmField
    var portraitFile: File? = null

    fun loadUserInfo(info: MineInfoBean?) {
        if (info == null) {
            // Without a bean, the profile is fetched; the loading flag is raised here and the
            // completion handler receives this view model.
            loading.postValue(true)
            request(MyInfoRequest(this)).apply {
                setOnSuccess(MyInfoUserPoster(this@MyInfoViewModel))
                setOnComplete(MyInfoHideLoading(this@MyInfoViewModel))
            }.request()
        } else {
            this.headPortraitData.postValue(info.headPortrait)
            this.loginNameData.postValue(info.loginName)
            this.nickNameData.postValue(info.nickName)
            this.sexData.postValue(info.sex)
            this.nameData.postValue(info.name)
            this.birthdayData.postValue(info.birthday)
            this.mobileData.postValue(info.mobile)
            this.emailData.postValue(info.email)
            val province = info.province
            // The region text is built only when a province exists, so A, B, C gives "A-B-C";
            // otherwise regionData keeps its earlier value.
            if (!province.isNullOrEmpty()) {
                this.regionData.postValue(info.province + "-" + info.city + "-" + info.area)
            }
            this.provinceId = info.provinceId
            this.cityId = info.cityId
            this.areaId = info.areaId
            this.addressData.postValue(info.address)
            val tagList = info.tags
            // Tags are joined with "、": ["a","b"] builds "a、b、" and the trim below leaves "a、b"; a
            // null or empty list posts an empty string.
            var tags = ""
            tagList?.forEach {
                tags = tags + it + "、"
            }
            if (tags.isNotEmpty()) {
                // drop the trailing separator
                tags = tags.substring(0, tags.length - 1)
            }
            this.tagsData.postValue(tags)
            this.tagIds = info.tagIds
        }
    }

    fun saveUserInfo() {
        loading.postValue(true)
        request {
            val json = JSONObject()
            // With no URL set, the headPortrait key is left out of the request body.
            if (!headPortraitUrl.isNullOrEmpty()) {
                json.put("headPortrait", headPortraitUrl)
            }
            // Values are read with value, so a postValue not yet delivered on the main thread is
            // not included.
            json.put("nickName", nickNameData.value)
            json.put("sex", sexData.value)
            json.put("name", nameData.value)
            json.put("birthday", birthdayData.value)
            json.put("mobile", mobileData.value)
            json.put("email", emailData.value)
            if (provinceId > 0) {
                json.put("provinceId", provinceId)
                json.put("cityId", cityId)
                json.put("areaId", areaId)
            }
            json.put("address", addressData.value)
            json.put("tags", JSONArray(tagIds as Collection<Int>?))
            api.updateUserInfo(json.toString())
        }.apply {
            setOnSuccess {
                saveSuccessData.postValue(true)
            }
            setOnComplete {
                loading.postValue(false)
            }
        }.request()
    }

}
