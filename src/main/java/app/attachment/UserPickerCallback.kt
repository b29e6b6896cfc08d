/*
 * Receives a chosen user in a file movement screen, either as an activity result from a user
 * picker or as a selection from a search dialog. The picker path stores the user with setUserList
 * and uses the userType extra to add it as a To or CC chip, refusing the signed-in user with an OK
 * dialog. For To, it also copies the user's fields into the screen's view model. The search path
 * puts the user into a new one-entry toUsers list and copies the same fields. The To path and the
 * search path set isSuccess to true once the fields are copied.
 */
package app.attachment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import app.search2.OnItemSelectedListener
import app.search2.SearchDialog
import app.search2.Titled
import app.security.SecurePreferences
import app.ui.DialogUtils
import com.cytalia.iwdms.R
import com.cytalia.iwdms.model.usermodel.ModelUserList
import com.cytalia.iwdms.view.file.ActivityFileMoveMent

class UserPickerCallback(
	val activity: ActivityFileMoveMent
) : ActivityResultCallback<ActivityResult>,
	OnItemSelectedListener<Titled> {
	override fun onActivityResult(result: ActivityResult) {
		when (result.resultCode) {
			// the user picker reports a chosen user with result code 1
			1 -> {
				result.data?.run {
					// Nothing happens unless the intent carries both the user extra and the
					// userType extra; a missing intent is ignored too.
					if (this
							.hasExtra("passadvanceusertospinner")
					) {
						if (hasExtra("userType")) {
							val userType = getSerializableExtra("userType") as String
							// The user is stored first because the branches below read it back
							// through getUserList().
							activity.viewModel
								.setUserList((this
									.getSerializableExtra(
										"passadvanceusertospinner"
									) as ModelUserList.ExecuteAPIOutput.ResultSet)

								)
							// User types other than "ToUser" and "CCUser" skip the chip step,
							// though the user has already been stored.
							when (userType) {
								"ToUser" -> {
									// The picked user's name is compared with the UserName saved
									// for the signed-in user, which defaults to an empty string.
									if (activity
											.viewModel.getUserList().userName != SecurePreferences.getSecureString(
											activity
												.application,
											"UserName",
											""
										)
									) {
										activity.chipInput_toUser.addChip(
											activity
												.viewModel.getUserList()

										)
										activity.run {
											viewModel.lastUserText.set(
												viewModel.getUserList()
													.searchUser
											)
											viewModel.toProfileText.set(
												viewModel.getUserList()
													.userDepartment
											)
											viewModel.count.set(viewModel.getUserList().profileId)
											viewModel.docIndex.set(
												viewModel.getUserList()
													.userSection
											)
											viewModel.userType.set(
												viewModel.getUserList()
													.userDisplayName
											)
											viewModel.processIdText.set(
												viewModel.getUserList()
													.userName
											)
											viewModel.folderName.set(
												viewModel.getUserList()
													.userDesignation
											)
											viewModel.actionText.set(
												viewModel.getUserList()
													.fullName
											)
											viewModel.selectedIndex.set(
												viewModel.getUserList()
													.userIndex as Int
											)
											viewModel.lastAction.set(
												viewModel.getUserList()
													.emailAddress
											)
											viewModel.lastUserProfile.set(
												viewModel.getUserList()
													.contact
											)
											activity.viewModel.isSuccess.set(true)
										}

									} else {
										DialogUtils.showOkDialog(
											activity,
											activity.resources.getString(R.string.user_cannot_refer_forward_clarify_revert_to_itself),
											MoveDialogMainCallback(activity)
										)
									}
								}
								"CCUser" -> {
									if (activity.viewModel.getUserList()
											.userName != SecurePreferences.getSecureString(
											activity
												.application,
											"UserName",
											""
										)
									) {
										// CC users only get a chip; no view model fields or
										// isSuccess change.
										activity.chipInput_ccUser.addChip(
											activity
												.viewModel.getUserList()

										)

									} else {
										DialogUtils.showOkDialog(
											activity,
											activity.resources.getString(R.string.user_cannot_refer_forward_clarify_revert_to_itself),
											MoveDialogSignInCallback(
												activity
											)
										)
									}
								}
							}
						}
					}
				}
			}
		}
	}

	override fun onItemSelected(dialog: SearchDialog<*>, item: Titled?) {
		(item as
				ModelUserList.ExecuteAPIOutput.ResultSet?)
			?.let {
				// The list is replaced rather than appended to, so it holds only the latest pick.
				activity.viewModel.toUsers = ArrayList()
				activity.viewModel.toUsers.add(it)
				activity.run {
					viewModel.lastUserText.set(it.searchUser)
					viewModel.toProfileText.set(it.userDepartment)
					viewModel.count.set(it.profileId)
					viewModel.userType.set(it.userDisplayName)
					viewModel.docIndex.set(it.userSection)
					viewModel.processIdText.set(it.userName)
					viewModel.folderName.set(it.userDesignation)
					viewModel.actionText.set(it.fullName)
					viewModel.selectedIndex.set(it.userIndex as Int)
					viewModel.lastAction.set(it.emailAddress)
					viewModel.lastUserProfile.set(it.contact)
					activity.viewModel.isSuccess.set(true)
				}
			}

		// This runs even when item is null, so the dialog closes with nothing selected.
		dialog.dismiss()

	}
}
