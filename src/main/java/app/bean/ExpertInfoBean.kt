package app.bean

/**
 *@description   专家简介
 **/
data class ExpertInfoBean(
        val id :Int,
        val headPortrait:String,//头像
        val nickName:String,//昵称
        val territory:String,//领域
        val introduction:String,//简介
        )
