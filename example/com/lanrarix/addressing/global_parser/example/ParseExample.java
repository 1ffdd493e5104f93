/*
 * Command-line host that loads the AddressFactory labelled "nova_parser" through ServiceLoader and
 * builds an addresser over one data folder. It prints the addresser's features for the given
 * country and its capabilities, then parses the remaining arguments as address lines. Each parsed
 * reading is printed as a score followed by label=value lines. A leading --lookup flag adds the
 * LOOK_UP_COUNTRY_CODE=true custom preference. An error carried in the response is printed with a
 * normal return, while an AddressingException prints its status and message and exits with code 1.
 */
package com.lanrarix.addressing.global_parser.example;

import com.lanrarix.addressing.configuration.AddressingConfiguration;
import com.lanrarix.addressing.configuration.DataSource;
import com.lanrarix.addressing.v1.AddressingException;
import com.lanrarix.addressing.v1.Capabilities;
import com.lanrarix.addressing.v1.factory.AddressFactory;
import com.lanrarix.addressing.v1.factory.Addresser;
import com.lanrarix.addressing.v1.model.DefaultPreferences;
import com.lanrarix.addressing.v1.model.ParsedAddress;
import com.lanrarix.addressing.v1.model.ParsedFieldClassification;
import com.lanrarix.addressing.v1.model.ParsedResponse;
import com.lanrarix.addressing.v1.model.RequestAddress;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Plays the host: finds the nova_parser factory, builds an addresser over a data folder and
 * parses one address. Arguments: [--lookup] &lt;data folder&gt; &lt;country&gt; &lt;address line&gt;...
 */
public final class ParseExample {
    public static void main(final String[] args) throws Exception {
        // Copied into an ArrayList because the list from Arrays.asList is fixed-size, so remove(0)
        // on it would throw UnsupportedOperationException.
        List<String> arguments = new ArrayList<>(Arrays.asList(args));
        // Only the first argument is checked for the flag: "--lookup /data IND 12 Main St" becomes
        // folder /data, country IND and one line "12 Main St".
        boolean lookup = !arguments.isEmpty() && arguments.get(0).equals("--lookup");
        if (lookup) {
            arguments.remove(0);
        }
        if (arguments.size() < 2) {
            System.err.println("usage: [--lookup] <data folder> <country> <address line>...");
            // Exit code 2 marks bad usage and code 1 marks an addressing failure.
            System.exit(2);
        }
        // stream().map(get) instantiates the providers in loader order, and the first whose label
        // equals "nova_parser" wins. If none matches, orElseThrow throws NoSuchElementException,
        // which the catch below does not handle.
        AddressFactory factory = ServiceLoader.load(AddressFactory.class).stream().map(ServiceLoader.Provider::get)
                .filter(candidate -> "nova_parser".equals(candidate.label())).findFirst().orElseThrow();
        // The folder argument is passed exactly as given, so it may be relative, and the settings
        // map starts empty.
        AddressingConfiguration configuration = new AddressingConfiguration(
                List.of(new DataSource(Paths.get(arguments.get(0)))), new HashMap<>());
        // This catch also covers an AddressingException from getAddresser. Try-with-resources
        // closes the addresser on every exit, including the early return and the catch, before the
        // catch body and System.exit run.
        try (Addresser addresser = factory.getAddresser(configuration)) {
            System.out.println("features: " + addresser.features(arguments.get(1)));
            Capabilities capabilities = addresser.capabilities();
            System.out.println("providers: " + capabilities.getProviders());
            System.out.println("capability features: " + capabilities.getFeatures());

            RequestAddress request = new RequestAddress();
            // An empty country argument ("") is sent as null instead of an empty string.
            request.setCountry(arguments.get(1).isEmpty() ? null : arguments.get(1));
            // subList is a view of arguments, which stays valid because arguments is not modified
            // after this point.
            request.setAddressLines(arguments.subList(2, arguments.size()));
            DefaultPreferences preferences = new DefaultPreferences();
            Map<String, String> custom = new HashMap<>();
            // Without the flag the custom map is still set, only empty, so the addresser never
            // sees null preferences here.
            if (lookup) {
                custom.put("LOOK_UP_COUNTRY_CODE", "true");
            }
            preferences.setCustomPreferences(custom);

            ParsedResponse response = addresser.parse(request, preferences);
            System.out.println("status: " + response.getStatus());
            // A null parsed list is treated as failure and the error message is shown. An empty
            // list just prints nothing after the status.
            if (response.getParsed() == null) {
                System.out.println("error: " + response.getErrorMessage());
                return;
            }
            for (ParsedAddress parsed : response.getParsed()) {
                System.out.println("score: " + parsed.getScore());
                for (ParsedFieldClassification field : parsed.getClassifications()) {
                    System.out.println(field.getLabel() + "=" + field.getValue());
                }
            }
        } catch (AddressingException e) {
            System.out.println("status: " + e.getStatus());
            System.out.println("error: " + e.getMessage());
            System.exit(1);
        }
    }
}
