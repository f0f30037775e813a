/*
 * Holds a protobuf file descriptor and one enum, AckErrCode, that maps between Java constants and
 * the wire numbers 0 to 23. forNumber is the single switch from number to constant; the deprecated
 * valueOf(int) and the EnumLiteMap handed to protobuf both route through it. Descriptor lookups go
 * through the static descriptor field, via enum-type index 0. The extra UNRECOGNIZED constant,
 * value -1, is returned by valueOf(desc) for a descriptor index of -1, never by forNumber, and it
 * refuses both getNumber and getValueDescriptor.
 */
package com.velralio.iot.common.protocol;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.Internal;

/**
 * 通信应答
 */
public final class IotAck {
    /**
     * Built once during class initialization from the string-encoded descriptor data with no
     * dependency files; every descriptor call in this class reads this one instance.
     */
    private static Descriptors.FileDescriptor descriptor = Descriptors.FileDescriptor
            .internalBuildGeneratedFileFrom(new String[]{""}, new Descriptors.FileDescriptor[]{});

    /**
     * Private so the class is never instantiated; it only holds static members and the nested
     * enum.
     */
    private IotAck() {
    }

    /**
     * No extensions are declared in this class, so nothing is added to the registry.
     */
    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        // The cast selects the lite overload so both share one body; without it this call would
        // resolve to itself and recurse.
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        // Shared instance; AckErrCode.getDescriptor indexes into its enum types.
        return descriptor;
    }

    /**
     * Implements protobuf's EnumLite so protobuf code can move between these constants and wire
     * numbers. Each constant stores its number in value; ordinals equal numbers from ACK_SUCCESS
     * through ACK_DATAEMPTY, and UNRECOGNIZED sits at ordinal 24.
     */
    public enum AckErrCode implements Internal.EnumLite {
        /**
         * ACK_SUCCESS = 0;
         */
        ACK_SUCCESS(0),
        /**
         * ACK_FAIL = 1;
         */
        ACK_FAIL(1),
        /**
         * ACK_SYNCERR = 2;
         */
        ACK_SYNCERR(2),
        /**
         * ACK_SEQERR = 3;
         */
        ACK_SEQERR(3),
        /**
         * ACK_LENERR = 4;
         */
        ACK_LENERR(4),
        /**
         * ACK_CMDERR = 5;
         */
        ACK_CMDERR(5),
        /**
         * ACK_SPIERR = 6;
         */
        ACK_SPIERR(6),
        /**
         * ACK_IDERR = 7;
         */
        ACK_IDERR(7),
        /**
         * ACK_CRCERR = 8;
         */
        ACK_CRCERR(8),
        /**
         * ACK_MAC1ERR = 9;
         */
        ACK_MAC1ERR(9),
        /**
         * ACK_MAC2ERR = 10;
         */
        ACK_MAC2ERR(10),
        /**
         * ACK_FINGFULL = 11;
         */
        ACK_FINGFULL(11),
        /**
         * ACK_PWDFULL = 12;
         */
        ACK_PWDFULL(12),
        /**
         * ACK_CARDFULL = 13;
         */
        ACK_CARDFULL(13),
        /**
         * ACK_HASNOUSER = 14;
         */
        ACK_HASNOUSER(14),
        /**
         * ACK_SIMERR = 15;
         */
        ACK_SIMERR(15),
        /**
         * ACK_LOGERR = 16;
         */
        ACK_LOGERR(16),
        /**
         * ACK_KEYDENIED = 17;
         */
        ACK_KEYDENIED(17),
        /**
         * ACK_ACESSDENIED = 18;
         */
        ACK_ACESSDENIED(18),
        /**
         * ACK_NEEDENCYPT = 19;
         */
        ACK_NEEDENCYPT(19),
        /**
         * ACK_FACEFULL = 20;
         */
        ACK_FACEFULL(20),
        /**
         * ACK_PARAERR = 21;
         */
        ACK_PARAERR(21),
        /**
         * ACK_AUTHERR = 22;
         */
        ACK_AUTHERR(22),
        /**
         * ACK_DATAEMPTY = 23;
         */
        ACK_DATAEMPTY(23), UNRECOGNIZED(-1),;

        /**
         * <code>ACK_SUCCESS = 0;</code>
         */
        public static final int ACK_SUCCESS_VALUE = 0;
        /**
         * <code>ACK_FAIL = 1;</code>
         */
        public static final int ACK_FAIL_VALUE = 1;
        /**
         * <code>ACK_SYNCERR = 2;</code>
         */
        public static final int ACK_SYNCERR_VALUE = 2;
        /**
         * <code>ACK_SEQERR = 3;</code>
         */
        public static final int ACK_SEQERR_VALUE = 3;
        /**
         * <code>ACK_LENERR = 4;</code>
         */
        public static final int ACK_LENERR_VALUE = 4;
        /**
         * <code>ACK_CMDERR = 5;</code>
         */
        public static final int ACK_CMDERR_VALUE = 5;
        /**
         * <code>ACK_SPIERR = 6;</code>
         */
        public static final int ACK_SPIERR_VALUE = 6;
        /**
         * <code>ACK_IDERR = 7;</code>
         */
        public static final int ACK_IDERR_VALUE = 7;
        /**
         * <code>ACK_CRCERR = 8;</code>
         */
        public static final int ACK_CRCERR_VALUE = 8;
        /**
         * <code>ACK_MAC1ERR = 9;</code>
         */
        public static final int ACK_MAC1ERR_VALUE = 9;
        /**
         * <code>ACK_MAC2ERR = 10;</code>
         */
        public static final int ACK_MAC2ERR_VALUE = 10;
        /**
         * <code>ACK_FINGFULL = 11;</code>
         */
        public static final int ACK_FINGFULL_VALUE = 11;
        /**
         * <code>ACK_PWDFULL = 12;</code>
         */
        public static final int ACK_PWDFULL_VALUE = 12;
        /**
         * <code>ACK_CARDFULL = 13;</code>
         */
        public static final int ACK_CARDFULL_VALUE = 13;
        /**
         * <code>ACK_HASNOUSER = 14;</code>
         */
        public static final int ACK_HASNOUSER_VALUE = 14;
        /**
         * <code>ACK_SIMERR = 15;</code>
         */
        public static final int ACK_SIMERR_VALUE = 15;
        /**
         * <code>ACK_LOGERR = 16;</code>
         */
        public static final int ACK_LOGERR_VALUE = 16;
        /**
         * <code>ACK_KEYDENIED = 17;</code>
         */
        public static final int ACK_KEYDENIED_VALUE = 17;
        /**
         * <code>ACK_ACESSDENIED = 18;</code>
         */
        public static final int ACK_ACESSDENIED_VALUE = 18;
        /**
         * <code>ACK_NEEDENCYPT = 19;</code>
         */
        public static final int ACK_NEEDENCYPT_VALUE = 19;
        /**
         * <code>ACK_FACEFULL = 20;</code>
         */
        public static final int ACK_FACEFULL_VALUE = 20;
        /**
         * <code>ACK_PARAERR = 21;</code>
         */
        public static final int ACK_PARAERR_VALUE = 21;
        /**
         * <code>ACK_AUTHERR = 22;</code>
         */
        public static final int ACK_AUTHERR_VALUE = 22;
        /**
         * <code>ACK_DATAEMPTY = 23;</code>
         */
        public static final int ACK_DATAEMPTY_VALUE = 23;
        /**
         * Number-to-constant adapter exposed through internalGetValueMap; it delegates to
         * forNumber, so unknown numbers give null here as well.
         */
        private static final Internal.EnumLiteMap<AckErrCode> internalValueMap = new Internal.EnumLiteMap<AckErrCode>() {
            @Override
            public AckErrCode findValueByNumber(int number) {
                return AckErrCode.forNumber(number);
            }
        };
        /**
         * Cached because values() returns a fresh array copy on each call; valueOf(desc) indexes
         * this array by descriptor index.
         */
        private static final AckErrCode[] VALUES = values();

        /**
         * Wire number fixed at construction; -1 for UNRECOGNIZED.
         */
        private final int value;

        AckErrCode(int value) {
            this.value = value;
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated public static AckErrCode valueOf(int value) {
            // Same result as forNumber, including null for any number outside 0 to 23.
            return forNumber(value);
        }

        public static AckErrCode valueOf(Descriptors.EnumValueDescriptor desc) {
            // Compares by identity, so a value descriptor belonging to any other enum type is
            // rejected with IllegalArgumentException before any index is read.
            if (desc.getType() != getDescriptor())
                throw new IllegalArgumentException("EnumValueDescriptor is not for this type.");
            // Index -1 marks a value with no known constant, so it maps to UNRECOGNIZED instead of
            // reading the array.
            if (desc.getIndex() == -1) {
                return UNRECOGNIZED;
            }
            // The descriptor index picks the constant by declaration order, e.g. index 8 gives
            // VALUES[8], ACK_CRCERR; an index of 25 or more throws ArrayIndexOutOfBoundsException.
            return VALUES[desc.getIndex()];
        }

        /**
         * @param value The numeric wire value of the corresponding enum entry.
         * @return The enum associated with the given numeric wire value.
         */
        public static AckErrCode forNumber(int value) {
            // Explicit mapping from wire number to constant, e.g. 9 returns ACK_MAC1ERR and 23
            // returns ACK_DATAEMPTY.
            switch (value) {
                case 0:
                    return ACK_SUCCESS;
                case 1:
                    return ACK_FAIL;
                case 2:
                    return ACK_SYNCERR;
                case 3:
                    return ACK_SEQERR;
                case 4:
                    return ACK_LENERR;
                case 5:
                    return ACK_CMDERR;
                case 6:
                    return ACK_SPIERR;
                case 7:
                    return ACK_IDERR;
                case 8:
                    return ACK_CRCERR;
                case 9:
                    return ACK_MAC1ERR;
                case 10:
                    return ACK_MAC2ERR;
                case 11:
                    return ACK_FINGFULL;
                case 12:
                    return ACK_PWDFULL;
                case 13:
                    return ACK_CARDFULL;
                case 14:
                    return ACK_HASNOUSER;
                case 15:
                    return ACK_SIMERR;
                case 16:
                    return ACK_LOGERR;
                case 17:
                    return ACK_KEYDENIED;
                case 18:
                    return ACK_ACESSDENIED;
                case 19:
                    return ACK_NEEDENCYPT;
                case 20:
                    return ACK_FACEFULL;
                case 21:
                    return ACK_PARAERR;
                case 22:
                    return ACK_AUTHERR;
                case 23:
                    return ACK_DATAEMPTY;
                default:
                    // Any number without a case, including -1 and 24, gives null rather than
                    // UNRECOGNIZED, so callers must check for null.
                    return null;
            }
        }

        public static final Descriptors.EnumDescriptor getDescriptor() {
            // Takes the enum type at index 0 of the outer file descriptor; that index must match
            // this enum's position in the descriptor data.
            return IotAck.getDescriptor().getEnumTypes().get(0);
        }

        public static Internal.EnumLiteMap<AckErrCode> internalGetValueMap() {
            // Hands out the single shared map, so every lookup through it goes to forNumber.
            return internalValueMap;
        }

        public final Descriptors.EnumValueDescriptor getValueDescriptor() {
            // UNRECOGNIZED has no entry among the descriptor's values, so it throws
            // IllegalStateException instead of reading one.
            if (this == UNRECOGNIZED) {
                throw new IllegalStateException("Can't get the descriptor of an unrecognized enum value.");
            }
            // Looks the value descriptor up by ordinal, which relies on constants being declared
            // in the descriptor's value order; e.g. ACK_FAIL, ordinal 1, reads entry 1.
            return getDescriptor().getValues().get(ordinal());
        }

        public final Descriptors.EnumDescriptor getDescriptorForType() {
            // Instance form of the static getDescriptor; every constant returns the same enum
            // descriptor.
            return getDescriptor();
        }

        /**
         * @return The numeric wire value of this enum value.  If this enum is
         * {@link #UNRECOGNIZED}, this method will throw an
         * {@link IllegalArgumentException}.
         */
        @Override
        public final int getNumber() {
            // Compared by identity with the UNRECOGNIZED constant; every other constant returns
            // the number it was built with, e.g. ACK_LENERR gives 4.
            if (this == UNRECOGNIZED) {
                throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
            }
            return value;
        }

    }
}
