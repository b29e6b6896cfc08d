package com.cytalia.iwdms.view.galvoria

// The names the merged observer (ObserverDispatcher2, case 11) gives the meeting detail tab and
// the task that hands it the detail.
typealias FragmentGalvoRiaDetailTab = app.obdanor.MeetingDetailFragment
typealias DetailTabRunnable = app.obdanor.DataUpdateTask
