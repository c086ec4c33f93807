/*
 * Groups the supplied CA certificates by subject name, then answers an issuer query by looking up
 * the certificate's issuer name and trying each candidate's public key in turn until one verifies
 * the signature. Candidates with the same subject are tried in the order they were passed, because
 * both the map and its sets are linked.
 */
package certs;

import F5.Intrinsics;

import java.security.cert.X509Certificate;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * An [IssuerLookup] that searches exactly the CA certificates you supply,
 * indexed by subject. [findIssuer] returns the first of them whose public
 * key verifies the given certificate, or null.
 */

public final class CaIssuerFinder implements IssuerLookup {
	/**
	 * Maps each subject X500Principal to a LinkedHashSet of the certificates with that subject;
	 * equal certificates passed twice end up as one set entry.
	 */
	public final LinkedHashMap issuersByPrincipal;

	public CaIssuerFinder(X509Certificate... caCerts) {
		Intrinsics.f(caCerts, "caCerts");
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		for (X509Certificate caCert : caCerts) {
			X500Principal subjectX500Principal = caCert.getSubjectX500Principal();
			Intrinsics.e(subjectX500Principal, "caCert.subjectX500Principal");
			Object obj = linkedHashMap.get(subjectX500Principal);
			if (obj == null) {
				obj = new LinkedHashSet();
				linkedHashMap.put(subjectX500Principal, obj);
			}
			((Set) obj).add(caCert);
		}
		this.issuersByPrincipal = linkedHashMap;
	}

	@Override
	public final boolean equals(Object obj) {
		return obj == this || ((obj instanceof CaIssuerFinder) && Intrinsics.a(((CaIssuerFinder) obj).issuersByPrincipal, this.issuersByPrincipal));
	}

	@Override // certs.IssuerLookup
	public final X509Certificate findIssuer(X509Certificate x509Certificate) {
		Object next;
		// A certificate whose issuer name matches no stored subject gets null at once.
		Set set = (Set) this.issuersByPrincipal.get(x509Certificate.getIssuerX500Principal());
		if (set == null) {
			return null;
		}
		Iterator iterator = set.iterator();
		while (true) {
			if (!iterator.hasNext()) {
				next = null;
				break;
			}
			next = iterator.next();
			// verify throws on a signature mismatch or any other error. The exception is dropped
			// and the next candidate is tried, so exhausting the set leaves next null.
			try {
				x509Certificate.verify(((X509Certificate) next).getPublicKey());
				break;
			} catch (Exception e) {
			}
		}
		return (X509Certificate) next;
	}

	@Override
	public final int hashCode() {
		return this.issuersByPrincipal.hashCode();
	}
}
