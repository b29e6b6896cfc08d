package app.asset.handler

import androidx.databinding.ObservableField

/** The asset search listeners read and write their ObservableFields as `.value`: the field's get()/set(). */
var <T> ObservableField<T>.value: T?
    get() = get()
    set(v) = set(v)

/** The search screen's listeners name the screen's context field mContext. */
val com.cytalia.iwdms.view.asset.ActivityAssetSearch.mContext: com.cytalia.iwdms.view.asset.ActivityAssetSearch
    get() = context
