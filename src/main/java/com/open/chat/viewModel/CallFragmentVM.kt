/*
 * View model for a call-history list. fetchRecords launches a CallHistoryObserver in
 * viewModelScope and passes this view model to it. loadRecordItems turns CallRecord entries into
 * CallRecordItem entries by looking up each record's user info, and records is the LiveData that
 * holds such items.
 */
package com.open.chat.viewModel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.chat.UserInfoFetcher
import com.open.chat.basis.BaseViewModel
import com.open.chat.bean.CallRecord
import com.open.chat.bean.CallRecordItem
import app.chat.coroutine.CallHistoryObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CallFragmentVM : BaseViewModel() {

    val records = MutableLiveData<List<CallRecordItem>>()

    /**
     * The observer runs in viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun fetchRecords(context: Context) {
        viewModelScope.launch {
            CallHistoryObserver(viewModel = this@CallFragmentVM).run()
        }
    }

    suspend fun loadRecordItems(recordList: List<CallRecord>): ArrayList<CallRecordItem> {
        val recordItems = ArrayList<CallRecordItem>()
        // Lookups run one after another, each waiting for the previous one, and the output keeps
        // the order of recordList.
        for (record in recordList) {
            val userInfo = withContext(Dispatchers.IO) { // 在IO线程获取用户信息
                UserInfoFetcher(record.uid)(this)
            }
            // If no user info comes back, the item gets an empty avatar, an empty nickname and
            // account status 2.
            recordItems.add(
                CallRecordItem(
                    record,
                    userInfo?.avatar ?: "",
                    userInfo?.nickname ?: "",
                    userInfo?.accStatus ?: 2
                )
            )
        }
        return recordItems
    }
}
