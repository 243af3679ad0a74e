/*
 * Holds a user's profile and account figures in read-only properties, and is Serializable so a
 * whole instance can be passed by Java serialization.
 */
package app.bean

import java.io.Serializable

/**
 * Location is kept both as ids and as names, and every balance arrives as a String, not a number.
 */
data class MineInfoBean(
    val id: Int, val nickName: String,
    val headPortrait: String,
    val loginName: String,
    val sex: Int,
    val name: String,
    val birthday: String,
    val mobile: String,
    val email:String ,
    val provinceId: Int,
    val cityId: Int,  val areaId: Int,
    val province: String,  val city: String,
    val area: String,  val address: String,
    val tags: List<String>, val tagIds: List<Int>,
    val coinAvailable: String, val goldAvailable: String,
    val integralAvailable: String ,val totalAccountBalance:String,val jifenMallUrl:String):Serializable
