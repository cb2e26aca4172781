/*
 * Holds a connection's TLS settings: whether TLS is on, extension support, and cipher suite and
 * version names. They are first copied from a qm.b_2 and can be replaced through the setters,
 * which store the a field of each given item as a String array.
 */
package app.bluetooth;

public final class TlsSpec {

    public boolean tls;
    public boolean supportsTlsExtensions;
    public Object cipherSuites;
    public Object tlsVersions;

    /**
     * The builder's b goes to cipherSuites and its c to tlsVersions, while d sets
     * supportsTlsExtensions.
     */
    public TlsSpec(qm.b_2 builder) {
        this.tls = builder.a;
        this.cipherSuites = builder.b;
        this.tlsVersions = builder.c;
        this.supportsTlsExtensions = builder.d;
    }

    public void setCipherSuites(qm.a_2... cipherSuite) {
        // With tls false the connection is cleartext, so the setter throws; an empty argument list
        // is accepted and stores an empty array.
        if (!this.tls) {
            throw new IllegalStateException("no cipher suites for cleartext connections");
        } else {
            String[] strings = new String[cipherSuite.length];

            for (int i = 0; i < cipherSuite.length; ++i) {
                strings[i] = cipherSuite[i].a;
            }
            this.cipherSuites = strings;
        }
    }

    public void setTlsVersions(qm.l_2... tlsVersion) {
        if (!this.tls) {
            throw new IllegalStateException("no TLS versions for cleartext connections");
        } else if (tlsVersion.length == 0) {
            throw new IllegalArgumentException("At least one TlsVersion is required");
        } else {
            String[] strings = new String[tlsVersion.length];

            for (int i = 0; i < tlsVersion.length; ++i) {
                strings[i] = tlsVersion[i].a;
            }
            this.tlsVersions = strings;
        }
    }

    /**
     * Leaves tls false, so both setters throw until tls is set to true.
     */
    public TlsSpec() {}
}
