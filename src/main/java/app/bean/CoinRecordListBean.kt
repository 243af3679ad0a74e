/*
 * A page of coin records: recharge and expenditure strings, a RecordBean list and Int paging
 * counters.
 */
package app.bean

data class CoinRecordListBean(
        val recharge: String,
        val expenditure: String,
        val coinRecordListVoList: List<CoinRecordListBean.RecordBean>,
        val total: Int,
        val size: Int,
        val current: Int,
        val pages: Int
){
        /**
         * One entry; the amount coinNum is kept as a String.
         */
        data class RecordBean(
                val type: Int,
                val typeName: String,
                val name: String,
                val coinNum: String,
                val date: String
        )
}
