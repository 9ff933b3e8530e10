// Stand-in for the vendor's password cipher: decrypting stored passwords comes with the database stand-in.
package oracle.apps.fnd.security;

public class AolSecurity {

    /**
     * Always throws in this stub, while the real class returns the decrypted text.
     */
    public String decrypt(String key, String encrypted) {
        throw new UnsupportedOperationException("stand-in: AolSecurity.decrypt");
    }
}
