package com.open.chat.bean

import java.io.Serializable
import java.util.Comparator

data class AreaPhoneBean( var name: String? = null,
 var name_py: String? = null,
 var firstSpell: String? = null,
 var code: String? = null,
 var locale: String? = null,
 var en_name: String? = null):Serializable{


    // Orders by lower-cased English name; a missing left-hand name compares as equal.
    class EnglishNameComparator : Comparator<AreaPhoneBean> {
        override fun compare(lhs: AreaPhoneBean, rhs: AreaPhoneBean): Int {
            // Lower-casing makes "France" and "france" compare equal.
            val left = lhs.en_name?.lowercase()
            // A missing right-hand name counts as empty, so "france" compares greater.
            return left?.compareTo(rhs.en_name?.lowercase() ?: "")?:0
        }
    }
}
