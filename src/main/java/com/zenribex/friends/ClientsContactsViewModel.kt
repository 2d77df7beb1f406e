/*
 * Holds the toolbar search text as observable LiveData for the contacts screen.
 */
package com.zenribex.friends

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class ClientsContactsViewModel @Inject constructor() : ViewModel() {
    val filter = MutableLiveData<String>()
}
