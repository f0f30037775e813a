/*
 * Keeps the ModelStorage passed to its constructor and three namespace strings, each built once at
 * class load by filling one String.format pattern.
 */
package app.mlmodel;

import logging.Logger;

import storage.ModelStorage;

public class ModelFileHelper {

    private static final Logger logger = new Logger("ModelFileHelper", "");

    // Model namespaces for translate and custom models
    public static final String translateModelsPath = String.format("com.google.mlkit.%s.models", "translate");
    /**
     * For example, "custom" fills %s to give com.google.mlkit.custom.models.
     */
    public static final String customModelsPath = String.format("com.google.mlkit.%s.models", "custom");

    // Model namespace for base models
    static final String baseModelsPath = String.format("com.google.mlkit.%s.models", "base");

    private final ModelStorage storage;

    public ModelFileHelper(ModelStorage storage) {
        this.storage = storage;
    }

}
