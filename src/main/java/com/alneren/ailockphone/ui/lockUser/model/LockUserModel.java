/*
 * An empty LockUserContract model that adds no behaviour of its own.
 */
package com.alneren.ailockphone.ui.lockUser.model;

import com.alneren.ailockphone.ui.lockUser.contract.LockUserContract;

public class LockUserModel implements LockUserContract.Model {
}
