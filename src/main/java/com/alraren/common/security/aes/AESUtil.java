/*
 * Runs a single AES encryption or decryption pass over a byte array using the standard JCA Cipher
 * API. aesCrypt turns its boolean into a cipher mode and hands everything to runCipher. runCipher
 * builds the key spec, creates the cipher from the caller's transformation string and processes
 * all the data in one call. No state is kept between calls, so each call is independent.
 */
package com.alraren.common.security.aes;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 各种AES协议加解密算法
 *
 * <p>
 * AES 工具类，提供密钥，向量，数据。
 * </p>
 *
 */

public abstract class AESUtil {


	/**
	 * The key bytes are used as given, so their length must be one AES accepts (16, 24 or 32
	 * bytes), or init fails with InvalidKeyException.
	 */
	private static byte[] runCipher(final int cipherMode, final byte[] data, final byte[] key, final byte[] iv, final AESType aesType, final String aesEncryptionPadding) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		final KeyGenerator kgen = KeyGenerator.getInstance("AES");
		final SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		// aesEncryptionPadding is a full JCA transformation such as "AES/CBC/PKCS5Padding", not
		// only a padding name.
		final Cipher cipher = Cipher.getInstance(aesEncryptionPadding);
		// With a non-null IV the cipher is initialised with it. Its length must match the block
		// size (16 bytes), or init throws InvalidAlgorithmParameterException.
		if (iv != null) {
			final IvParameterSpec ivSpec = new IvParameterSpec(iv);
			cipher.init(cipherMode, skeySpec, ivSpec);
		} else {
			// With no IV the cipher is initialised from the key alone, which fits modes such as
			// ECB that take no IV.
			cipher.init(cipherMode, skeySpec);
		}
		// doFinal processes the whole input at once and applies or strips the padding. A wrong key
		// or corrupted ciphertext on decryption usually surfaces here as BadPaddingException.
		return cipher.doFinal(data);
	}

	/**
	 * AES 加密或者解密
	 * 
	 * @param forEncryption
	 *            true时表示要加密，否则表示要解密
	 * @param data
	 *            需要加密或者解密的数据
	 * @param key
	 *            密钥
	 * @param iv
	 *            向量，为 null 时不使用向量
	 * @param aesType
	 *            AES_128 AES_192 AES_256
	 * @param aesEncryptionPadding
	 *            传给 Cipher.getInstance 的转换名称
	 * @return byte[]
	 * @throws InvalidKeyException
	 * @throws NoSuchAlgorithmException
	 * @throws BadPaddingException
	 * @throws IllegalBlockSizeException
	 * @throws NoSuchPaddingException
	 * @throws InvalidAlgorithmParameterException
	 */
	public static byte[] aesCrypt(final boolean forEncryption, final byte[] data, final byte[] key, final byte[] iv, final AESType aesType, final String aesEncryptionPadding) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
		// true selects ENCRYPT_MODE and false selects DECRYPT_MODE. Every other argument passes
		// through unchanged.
		if (forEncryption) {
			return runCipher(Cipher.ENCRYPT_MODE, data, key, iv, aesType, aesEncryptionPadding);
		} else {
			return runCipher(Cipher.DECRYPT_MODE, data, key, iv, aesType, aesEncryptionPadding);
		}
	}

	/**
	 * AES加密算法类型
	 */
	public enum AESType {
		/** AES 128 */
		AES_128(128),
		/** AES 192 */
		AES_192(192),
		/** AES 256 */
		AES_256(256);

		/**
		 * Key size in bits, for example 128 for AES_128.
		 */
		public int value;

		AESType(final int aesType) {
			this.value = aesType;
		}

		public int getValue() {
			return value;
		}

		public void setValue(final int value) {
			this.value = value;
		}
	}
}
