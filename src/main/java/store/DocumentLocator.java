/*
 * Pairs a Firestore client with a path, both fixed at construction; the constructor does no
 * checks, so null values are stored and returned as given.
 */
package store;

import com.google.firebase.firestore.FirebaseFirestore;

/**
 * Holds a Firestore instance together with a path string.
 */
public class DocumentLocator {
    private final FirebaseFirestore firestore;
    private final String path;

    public DocumentLocator(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public FirebaseFirestore getFirestore() {
        return firestore;
    }
}
