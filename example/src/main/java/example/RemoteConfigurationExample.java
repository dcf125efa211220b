/*
 * Command-line driver for RemoteConfiguration: fromJson turns the file contents into the model,
 * and its toString and toJson forms are printed. A JsonParseException from an invalid document
 * ends the program with its message on stderr and exit status 1.
 */
package example;

import com.datadog.android.core.internal.remote.model.RemoteConfiguration;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the remote configuration JSON file named on the command line, prints the parsed
 * configuration and then writes it back as JSON.
 */
public final class RemoteConfigurationExample {
    public static void main(String[] args) throws IOException {
        // An IOException from reading, or a missing argument, is not caught here and propagates
        // out of main.
        String json = Files.readString(Path.of(args[0]));
        try {
            RemoteConfiguration configuration = RemoteConfiguration.fromJson(json);
            System.out.println(configuration);
            System.out.println(configuration.toJson());
        } catch (JsonParseException e) {
            System.err.println(e.getMessage());
            System.exit(1);
        }
    }
}
