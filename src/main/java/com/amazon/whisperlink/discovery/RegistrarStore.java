/*
 * Keeps two maps behind a lazily created singleton: each provider name to its exporter
 * Description, and each exporter to the provider list it was registered with. Associating points
 * every listed provider at the exporter and replaces any earlier exporter for that name. Removing
 * clears only the providers that still point at that exporter.
 */
package com.amazon.whisperlink.discovery;

import com.amazon.whisperlink.discovery2.Description;
import com.amazon.whisperlink.util.AppLog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores the association between data providers and data exporters.
 */
public class RegistrarStore {
    private static RegistrarStore instance;
    private Map<String, Description> exporterByProvider = new HashMap<String, Description>();
    private Map<Description, List<String>> providersByExporter = new HashMap<Description, List<String>>();


    private static final String logTag = "RegistrarStore";

    /**
     * The instance is created on the first call and reused after that.
     */
    public static RegistrarStore getInstance() {
        if (instance == null)
            instance = new RegistrarStore();
        return instance;
    }

    /**
     * The provider list is stored by reference, so removeExporter iterates whatever that list
     * holds at removal time.
     */
    public void associateExporter(Description exporter, List<String> providers) {
        AppLog.info(logTag, "Associate data exporter :" + exporter);

        if (providers == null || exporter == null)
            throw new IllegalArgumentException("Data Provider or Data Exporter cannot be null");

        providersByExporter.put(exporter, providers);

        for (String prov : providers) {
            AppLog.info(logTag, "Adding data provider :" + prov);
            exporterByProvider.put(prov, exporter);
        }
    }

    public Description getExporterFor(String prov) {
        AppLog.info(logTag, "getDataExporterFor :" + prov + ": exporter :" + exporterByProvider.get(prov));
        return exporterByProvider.get(prov);
    }

    /**
     * For an exporter that was never associated, providersByExporter.get returns null and the loop
     * throws NullPointerException.
     */
    public void removeExporter(Description exporter) {
        AppLog.info(logTag, "removeDataExporter :" + exporter);
        for (String prov : providersByExporter.get(exporter)) {
            // Example: if p1 was later associated with exporter B, removing A leaves p1 mapped to
            // B.
            if (exporter.equals(exporterByProvider.get(prov)))
                exporterByProvider.remove(prov);
        }
        providersByExporter.remove(exporter);
    }
}
