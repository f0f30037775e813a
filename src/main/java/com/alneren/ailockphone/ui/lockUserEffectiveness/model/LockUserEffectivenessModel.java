/*
 * An empty model that fills the contract's Model slot for this screen.
 */
package com.alneren.ailockphone.ui.lockUserEffectiveness.model;

import com.alneren.ailockphone.ui.lockUserEffectiveness.contract.LockUserEffectivenessContract;

/**
 * Description: 创建model
 */
public class LockUserEffectivenessModel implements LockUserEffectivenessContract.Model {
    public LockUserEffectivenessModel() {
    }
}
