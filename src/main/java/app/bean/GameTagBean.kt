package app.bean

/**
 *@description 游戏tag
 **/
data class GameTagBean(
    val id:Int,
    val name:String,
)
