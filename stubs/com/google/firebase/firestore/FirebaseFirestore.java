// Stand-in for Firestore's client, which is not served: DocumentLocator only holds it.
package com.google.firebase.firestore;

public class FirebaseFirestore {
}
