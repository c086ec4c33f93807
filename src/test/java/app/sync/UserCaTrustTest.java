/*
 * Checks how TlsConfigurator's trust manager treats a self-signed chain depending on whether the
 * host is marked in UserCaTrustStore. A host that is not marked gets the system check's failure. A
 * marked host goes on to the user-installed CA check, which fails here with its own message
 * because the test device has none. The mark is written through one store instance and read
 * through another, so the test also shows that the mark persists.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;

import androidx.test.core.app.ApplicationProvider;
import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Trusting user-installed CAs per host: only a host marked in the store reaches the user-CA check. */
@RunWith(RobolectricTestRunner.class)
public class UserCaTrustTest {
    /**
     * A PEM certificate; the chain built from it alone has no trusted root, so both hosts below
     * must be refused.
     */
    public static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBizCCATGgAwIBAgIUSvH5bjVRHK88fBI4AcVHJEqSp1MwCgYIKoZIzj0EAwIw\n"
            + "GjEYMBYGA1UEAwwPbGlicmFyeS5leGFtcGxlMCAXDTI2MTIxNjE3MzMxM1oYDzIx\n"
            + "MjYxMTIyMTczMzEzWjAaMRgwFgYDVQQDDA9saWJyYXJ5LmV4YW1wbGUwWTATBgcq\n"
            + "hkjOPQIBBggqhkjOPQMBBwNCAATtKjHlVGDk19X3Y5uysnWRdL/c3mO3mGqJS1Qd\n"
            + "UeSATgieC2MWKrHSSHas/RQW7nyFm5eoXHB7PPm05OpDeA23o1MwUTAdBgNVHQ4E\n"
            + "FgQUhsFx3UeFI8c4QkHDCdi28qlZmskwHwYDVR0jBBgwFoAUhsFx3UeFI8c4QkHD\n"
            + "Cdi28qlZmskwDwYDVR0TAQH/BAUwAwEB/zAKBggqhkjOPQQDAgNIADBFAiA4aKwU\n"
            + "lk6DTxhVgd1UHZFMKkFCb68N0VrK44kXcbp0VQIhALE3JlhYQUhEcykhA88nlvJp\n"
            + "qQ+oRvxG5W90S0shqjRD\n"
            + "-----END CERTIFICATE-----\n";

    @Test
    public void onlyAMarkedHostIsCheckedAgainstUserCas() throws Exception {
        X509Certificate cert = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
        X509Certificate[] chain = {cert};
        UserCaTrustStore store = new UserCaTrustStore(ApplicationProvider.getApplicationContext());
        // Spaces and capitals are kept in the host on purpose: the marked-host check below uses
        // "library.example", so the test expects the store to trim and lowercase it.
        store.setHostTrusted(" Library.Example ", true);
        // A second store over the same context must see the mark saved by the first.
        TlsConfigurator tls = new TlsConfigurator(new UserCaTrustStore(ApplicationProvider.getApplicationContext()));

        // An unmarked host: the system check's failure stands.
        CertificateException system = assertThrows(CertificateException.class,
                () -> tls.trustManager.checkServerTrusted(chain, "ECDHE_ECDSA", "other.example"));
        // The marked host (saved, read by a new store) goes on to the user-installed CAs, which this device lacks.
        CertificateException user = assertThrows(CertificateException.class,
                () -> tls.trustManager.checkServerTrusted(chain, "ECDHE_ECDSA", "library.example"));
        // This message comes only from the user-CA path, so it proves the marked host took that
        // path; the next line checks that the unmarked host's failure differs.
        assertEquals("Cannot read user-installed CA certificates", user.getMessage());
        assertNotEquals(user.getMessage(), system.getMessage());
    }
}
