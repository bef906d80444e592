/*
 * Stand-in for the analytics engine: the encryption of project files, AES in GCM mode with a
 * random nonce in front of the cipher text.
 */
package com.phm.model;

import com.phm.core.PHMException;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public class ProjectEncryptor
{
    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int NONCE_BYTES = 12;
    private static final int TAG_BITS = 128;

    public static byte[] encrypt(Key key, byte[] plain) throws PHMException
    {
        try
        {
            byte[] nonce = new byte[NONCE_BYTES];
            new SecureRandom().nextBytes(nonce);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, nonce));
            byte[] body = cipher.doFinal(plain);
            byte[] out = Arrays.copyOf(nonce, NONCE_BYTES + body.length);
            System.arraycopy(body, 0, out, NONCE_BYTES, body.length);
            return out;
        }
        catch (GeneralSecurityException e)
        {
            throw new PHMException("cannot encrypt project", e);
        }
    }

    public static byte[] decrypt(Key key, byte[] data) throws PHMException
    {
        try
        {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(TAG_BITS, data, 0, NONCE_BYTES));
            return cipher.doFinal(data, NONCE_BYTES, data.length - NONCE_BYTES);
        }
        catch (GeneralSecurityException | IllegalArgumentException e)
        {
            throw new PHMException("not a project file", e);
        }
    }
}
