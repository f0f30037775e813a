/*
 * Holds a protobuf file descriptor and two enums that map between Java constants and the wire
 * numbers 0 to 19: LockUnlockType, found at enum index 0 of the descriptor, and LockOpenMethod, at
 * index 1. Both enums share one shape: forNumber is the switch from number to constant, the
 * deprecated valueOf(int) and each EnumLiteMap delegate to it, and valueOf(desc) goes by
 * descriptor index. The two enums use the same range but not the same names: 0 to 8 and 16 to 19
 * pair up, while 9 to 15 differ, so a number is only meaningful together with its enum type.
 */
package com.velralio.iot.common.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * 解锁
 */
public final class IotUnlock {
    /**
     * Built once during class initialization from the string-encoded descriptor data with no
     * dependency files; both nested enums read their descriptors from this instance.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});

    /**
     * Private so the class is never instantiated; it only holds static members and the two enums.
     */
    private IotUnlock() {
    }

    /**
     * No extensions are declared in this class, so the registry is left untouched.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast makes overload resolution pick the lite version; passing registry uncast would
        // call this same method again without end.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // Shared instance; LockUnlockType reads enum type 0 from it and LockOpenMethod reads enum
        // type 1.
        return descriptor;
    }

    /**
     * Holds the constants 0 to 19 plus UNRECOGNIZED at ordinal 20; each known constant's ordinal
     * equals its number, e.g. Face is ordinal 10 and value 10. Numbers 9 to 15 name different
     * constants than in LockUnlockType, so values must not be carried across the two enums by
     * number.
     */
    public enum LockOpenMethod implements Internal.EnumLite {
        /**
         * Finger = 0;
         */
        Finger(0),
        /**
         * Password = 1;
         */
        Password(1),
        /**
         * Card = 2;
         */
        Card(2),
        /**
         * F_Plus_P = 3;
         */
        F_Plus_P(3),
        /**
         * F_Plus_C = 4;
         */
        F_Plus_C(4),
        /**
         * P_Plus_C = 5;
         */
        P_Plus_C(5),
        /**
         * F_Plus_F = 6;
         */
        F_Plus_F(6),
        /**
         * P_Plus_P = 7;
         */
        P_Plus_P(7),
        /**
         * DymicP = 8;
         */
        DymicP(8),
        /**
         * No_Rec = 9;
         */
        No_Rec(9),
        /**
         * Face = 10;
         */
        Face(10),
        /**
         * Rear = 11;
         */
        Rear(11),
        /**
         * Rec_12 = 12;
         */
        Rec_12(12),
        /**
         * Rec_13 = 13;
         */
        Rec_13(13),
        /**
         * Rec_14 = 14;
         */
        Rec_14(14),
        /**
         * Rec_15 = 15;
         */
        Rec_15(15),
        /**
         * Application = 16;
         */
        Application(16),
        /**
         * Handle_open = 17;
         */
        Handle_open(17),
        /**
         * Lock_up = 18;
         */
        Lock_up(18),
        /**
         * T_auto_unlock = 19;
         */
        T_auto_unlock(19), UNRECOGNIZED(-1),;

        /**
         * <code>Finger = 0;</code>
         */
        public static final int Finger_VALUE = 0;
        /**
         * <code>Password = 1;</code>
         */
        public static final int Password_VALUE = 1;
        /**
         * <code>Card = 2;</code>
         */
        public static final int Card_VALUE = 2;
        /**
         * <code>F_Plus_P = 3;</code>
         */
        public static final int F_Plus_P_VALUE = 3;
        /**
         * <code>F_Plus_C = 4;</code>
         */
        public static final int F_Plus_C_VALUE = 4;
        /**
         * <code>P_Plus_C = 5;</code>
         */
        public static final int P_Plus_C_VALUE = 5;
        /**
         * <code>F_Plus_F = 6;</code>
         */
        public static final int F_Plus_F_VALUE = 6;
        /**
         * <code>P_Plus_P = 7;</code>
         */
        public static final int P_Plus_P_VALUE = 7;
        /**
         * <code>DymicP = 8;</code>
         */
        public static final int DymicP_VALUE = 8;
        /**
         * <code>No_Rec = 9;</code>
         */
        public static final int No_Rec_VALUE = 9;
        /**
         * <code>Face = 10;</code>
         */
        public static final int Face_VALUE = 10;
        /**
         * <code>Rear = 11;</code>
         */
        public static final int Rear_VALUE = 11;
        /**
         * <code>Rec_12 = 12;</code>
         */
        public static final int Rec_12_VALUE = 12;
        /**
         * <code>Rec_13 = 13;</code>
         */
        public static final int Rec_13_VALUE = 13;
        /**
         * <code>Rec_14 = 14;</code>
         */
        public static final int Rec_14_VALUE = 14;
        /**
         * <code>Rec_15 = 15;</code>
         */
        public static final int Rec_15_VALUE = 15;
        /**
         * <code>Application = 16;</code>
         */
        public static final int Application_VALUE = 16;
        /**
         * <code>Handle_open = 17;</code>
         */
        public static final int Handle_open_VALUE = 17;
        /**
         * <code>Lock_up = 18;</code>
         */
        public static final int Lock_up_VALUE = 18;
        /**
         * <code>T_auto_unlock = 19;</code>
         */
        public static final int T_auto_unlock_VALUE = 19;
        /**
         * Adapter exposed through internalGetValueMap; it resolves numbers with forNumber, so
         * protobuf lookups of unknown numbers get null.
         */
        private static final Internal.EnumLiteMap<LockOpenMethod> internalValueMap = new Internal.EnumLiteMap<LockOpenMethod>() {
            @Override
            public LockOpenMethod findValueByNumber(int number) {
                return LockOpenMethod.forNumber(number);
            }
        };
        /**
         * Cached once because values() copies the array on every call; valueOf(desc) indexes it
         * directly.
         */
        private static final LockOpenMethod[] VALUES = values();

        /**
         * Wire number set by the constructor; -1 only for UNRECOGNIZED.
         */
        private final int value;

        /**
         * Stores the wire number; the declaration order, not this value, fixes the ordinal that
         * getValueDescriptor and valueOf(desc) depend on.
         */
        LockOpenMethod(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated public static LockOpenMethod valueOf(int value) {
            // Delegates to forNumber, so numbers outside 0 to 19 give null.
            return forNumber(value);
        }

        public static LockOpenMethod valueOf(Descriptors.EnumValueDescriptor desc) {
            // Identity check on the enum descriptor: a value descriptor taken from LockUnlockType
            // is rejected here even when its number exists in this enum.
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            // An index of -1 has no constant to map to, so UNRECOGNIZED is returned without
            // touching VALUES.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Picks by declaration order, e.g. index 11 gives Rear; an index of 21 or more throws
            // ArrayIndexOutOfBoundsException.
            return VALUES[desc.getIndex()];
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static LockOpenMethod forNumber(int value) {
            // Wire number to constant, e.g. 13 returns Rec_13 here, while
            // LockUnlockType.forNumber(13) returns UnlockType_No_Rec.
            switch (value) {
                case 0:
                    return Finger;
                case 1:
                    return Password;
                case 2:
                    return Card;
                case 3:
                    return F_Plus_P;
                case 4:
                    return F_Plus_C;
                case 5:
                    return P_Plus_C;
                case 6:
                    return F_Plus_F;
                case 7:
                    return P_Plus_P;
                case 8:
                    return DymicP;
                case 9:
                    return No_Rec;
                case 10:
                    // Face is 10 in this enum but 14 in LockUnlockType.
                    return Face;
                case 11:
                    return Rear;
                case 12:
                    return Rec_12;
                case 13:
                    return Rec_13;
                case 14:
                    return Rec_14;
                case 15:
                    return Rec_15;
                case 16:
                    return Application;
                case 17:
                    return Handle_open;
                case 18:
                    return Lock_up;
                case 19:
                    return T_auto_unlock;
                default:
                    // Numbers without a case, negatives included, give null rather than
                    // UNRECOGNIZED.
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Index 1 ties this enum to the second enum type of the file descriptor; if it pointed
            // at LockUnlockType's entry, the identity check in valueOf(desc) would reject this
            // enum's own value descriptors and getValueDescriptor would return the other enum's
            // values.
            return IotUnlock.getDescriptor().getEnumTypes().get(1);
        }

        public static Internal.EnumLiteMap<LockOpenMethod> internalGetValueMap() {
            // Returns the single shared map, so every lookup through it goes to forNumber.
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // UNRECOGNIZED has no descriptor value, so IllegalStateException is thrown before any
            // lookup.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            // Reads the value descriptor at this constant's ordinal, e.g. Handle_open, ordinal 17,
            // reads entry 17; this holds only while declaration order matches the descriptor's
            // value order.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            // Instance form of the static getDescriptor, identical for every constant.
            return getDescriptor();
        }

        /**
         * @return The numeric wire value of this enum value.  If this enum is
         * {@link #UNRECOGNIZED}, this method will throw an
         * {@link IllegalArgumentException}.
         */
        @Override
        public final int getNumber() {
            // Identity check against the UNRECOGNIZED constant; any other constant returns its
            // stored number, e.g. Lock_up gives 18.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }

    /**
     * Holds the constants 0 to 19 plus UNRECOGNIZED at ordinal 20, with each known ordinal equal
     * to its number. Here 9 to 12 are the four UnlockType_APP constants, and No_Rec, Face and Rear
     * move to 13, 14 and 15, unlike in LockOpenMethod.
     */
    public enum LockUnlockType implements Internal.EnumLite {
        /**
         * UnlockType_Finger = 0;
         */
        UnlockType_Finger(0),
        /**
         * UnlockType_Password = 1;
         */
        UnlockType_Password(1),
        /**
         * UnlockType_Card = 2;
         */
        UnlockType_Card(2),
        /**
         * UnlockType_F_Plus_P = 3;
         */
        UnlockType_F_Plus_P(3),
        /**
         * UnlockType_F_Plus_C = 4;
         */
        UnlockType_F_Plus_C(4),
        /**
         * UnlockType_P_Plus_C = 5;
         */
        UnlockType_P_Plus_C(5),
        /**
         * UnlockType_F_Plus_F = 6;
         */
        UnlockType_F_Plus_F(6),
        /**
         * UnlockType_P_Plus_P = 7;
         */
        UnlockType_P_Plus_P(7),
        /**
         * UnlockType_DymicP = 8;
         */
        UnlockType_DymicP(8),
        /**
         * UnlockType_APP_Ble = 9;
         */
        UnlockType_APP_Ble(9),
        /**
         * UnlockType_APP_NB_Rmt = 10;
         */
        UnlockType_APP_NB_Rmt(10),
        /**
         * UnlockType_APP_WIFI_Rmt = 11;
         */
        UnlockType_APP_WIFI_Rmt(11),
        /**
         * UnlockType_APP_WIFI = 12;
         */
        UnlockType_APP_WIFI(12),
        /**
         * UnlockType_No_Rec = 13;
         */
        UnlockType_No_Rec(13),
        /**
         * UnlockType_Face = 14;
         */
        UnlockType_Face(14),
        /**
         * UnlockType_Rear = 15;
         */
        UnlockType_Rear(15),
        /**
         * UnlockType_Application = 16;
         */
        UnlockType_Application(16),
        /**
         * UnlockType_Handle_open = 17;
         */
        UnlockType_Handle_open(17),
        /**
         * UnlockType_Lock_up = 18;
         */
        UnlockType_Lock_up(18),
        /**
         * UnlockType_T_auto = 19;
         */
        UnlockType_T_auto(19), UNRECOGNIZED(-1),;

        /**
         * <code>UnlockType_Finger = 0;</code>
         */
        public static final int UnlockType_Finger_VALUE = 0;
        /**
         * <code>UnlockType_Password = 1;</code>
         */
        public static final int UnlockType_Password_VALUE = 1;
        /**
         * <code>UnlockType_Card = 2;</code>
         */
        public static final int UnlockType_Card_VALUE = 2;
        /**
         * <code>UnlockType_F_Plus_P = 3;</code>
         */
        public static final int UnlockType_F_Plus_P_VALUE = 3;
        /**
         * <code>UnlockType_F_Plus_C = 4;</code>
         */
        public static final int UnlockType_F_Plus_C_VALUE = 4;
        /**
         * <code>UnlockType_P_Plus_C = 5;</code>
         */
        public static final int UnlockType_P_Plus_C_VALUE = 5;
        /**
         * <code>UnlockType_F_Plus_F = 6;</code>
         */
        public static final int UnlockType_F_Plus_F_VALUE = 6;
        /**
         * <code>UnlockType_P_Plus_P = 7;</code>
         */
        public static final int UnlockType_P_Plus_P_VALUE = 7;
        /**
         * <code>UnlockType_DymicP = 8;</code>
         */
        public static final int UnlockType_DymicP_VALUE = 8;
        /**
         * <code>UnlockType_APP_Ble = 9;</code>
         */
        public static final int UnlockType_APP_Ble_VALUE = 9;
        /**
         * <code>UnlockType_APP_NB_Rmt = 10;</code>
         */
        public static final int UnlockType_APP_NB_Rmt_VALUE = 10;
        /**
         * <code>UnlockType_APP_WIFI_Rmt = 11;</code>
         */
        public static final int UnlockType_APP_WIFI_Rmt_VALUE = 11;
        /**
         * <code>UnlockType_APP_WIFI = 12;</code>
         */
        public static final int UnlockType_APP_WIFI_VALUE = 12;
        /**
         * <code>UnlockType_No_Rec = 13;</code>
         */
        public static final int UnlockType_No_Rec_VALUE = 13;
        /**
         * <code>UnlockType_Face = 14;</code>
         */
        public static final int UnlockType_Face_VALUE = 14;
        /**
         * <code>UnlockType_Rear = 15;</code>
         */
        public static final int UnlockType_Rear_VALUE = 15;
        /**
         * <code>UnlockType_Application = 16;</code>
         */
        public static final int UnlockType_Application_VALUE = 16;
        /**
         * <code>UnlockType_Handle_open = 17;</code>
         */
        public static final int UnlockType_Handle_open_VALUE = 17;
        /**
         * <code>UnlockType_Lock_up = 18;</code>
         */
        public static final int UnlockType_Lock_up_VALUE = 18;
        /**
         * <code>UnlockType_T_auto = 19;</code>
         */
        public static final int UnlockType_T_auto_VALUE = 19;
        /**
         * Adapter for protobuf number lookups; it delegates to forNumber, so unknown numbers give
         * null.
         */
        private static final Internal.EnumLiteMap<LockUnlockType> internalValueMap = new Internal.EnumLiteMap<LockUnlockType>() {
            @Override
            public LockUnlockType findValueByNumber(int number) {
                return LockUnlockType.forNumber(number);
            }
        };
        /**
         * Cached copy of values(), avoiding a new array per valueOf(desc) call.
         */
        private static final LockUnlockType[] VALUES = values();

        /**
         * Wire number of this constant; -1 for UNRECOGNIZED.
         */
        private final int value;

        /**
         * Keeps the number passed in the constant's declaration; the ordinal comes from
         * declaration position.
         */
        LockUnlockType(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated public static LockUnlockType valueOf(int value) {
            // Delegates to forNumber, so numbers outside 0 to 19 give null.
            return forNumber(value);
        }

        public static LockUnlockType valueOf(Descriptors.EnumValueDescriptor desc) {
            // Identity comparison with this enum's descriptor; value descriptors from
            // LockOpenMethod are rejected with IllegalArgumentException.
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            // Index -1 maps to UNRECOGNIZED rather than an array read.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // Picks by declaration order, e.g. index 9 gives UnlockType_APP_Ble; an index of 21 or
            // more throws ArrayIndexOutOfBoundsException.
            return VALUES[desc.getIndex()];
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static LockUnlockType forNumber(int value) {
            // Wire number to constant, e.g. 14 returns UnlockType_Face, whereas
            // LockOpenMethod.forNumber(14) returns Rec_14.
            switch (value) {
                case 0:
                    return UnlockType_Finger;
                case 1:
                    return UnlockType_Password;
                case 2:
                    return UnlockType_Card;
                case 3:
                    return UnlockType_F_Plus_P;
                case 4:
                    return UnlockType_F_Plus_C;
                case 5:
                    return UnlockType_P_Plus_C;
                case 6:
                    return UnlockType_F_Plus_F;
                case 7:
                    return UnlockType_P_Plus_P;
                case 8:
                    return UnlockType_DymicP;
                case 9:
                    return UnlockType_APP_Ble;
                case 10:
                    return UnlockType_APP_NB_Rmt;
                case 11:
                    return UnlockType_APP_WIFI_Rmt;
                case 12:
                    return UnlockType_APP_WIFI;
                case 13:
                    return UnlockType_No_Rec;
                case 14:
                    return UnlockType_Face;
                case 15:
                    return UnlockType_Rear;
                case 16:
                    return UnlockType_Application;
                case 17:
                    return UnlockType_Handle_open;
                case 18:
                    return UnlockType_Lock_up;
                case 19:
                    return UnlockType_T_auto;
                default:
                    // Any number outside 0 to 19 gives null, never UNRECOGNIZED, so callers must
                    // check for null.
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Index 0 even though this enum is declared second in the class; the position in the
            // descriptor data, not Java declaration order, decides which index is right.
            return IotUnlock.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<LockUnlockType> internalGetValueMap() {
            // Returns the single shared map instance.
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // UNRECOGNIZED has no value descriptor, so IllegalStateException is thrown.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            // Value descriptor at this constant's ordinal, e.g. UnlockType_APP_WIFI, ordinal 12,
            // reads entry 12.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            // Instance form of the static getDescriptor; the same descriptor for every constant.
            return getDescriptor();
        }

        /**
         * @return The numeric wire value of this enum value.  If this enum is
         * {@link #UNRECOGNIZED}, this method will throw an
         * {@link IllegalArgumentException}.
         */
        @Override
        public final int getNumber() {
            // Identity check against UNRECOGNIZED; other constants return their stored number,
            // e.g. UnlockType_T_auto gives 19.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }
}
