// androidx.lifecycle.MutableLiveData (d = getValue, k = postValue)
package androidx.lifecycle

typealias f0_2 = MutableLiveData<Any?>

fun LiveData<*>.d(): Any? = value

fun <T> MutableLiveData<T>.k(value: T) = postValue(value)
