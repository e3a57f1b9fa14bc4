/*
 * Replacement for ffmpeg-kit (com.arthenica.ffmpegkit), which no registry here serves: only the
 * members the app calls. execute() runs Debian's `ffmpeg` binary through ProcessBuilder with the
 * same argument string ffmpeg-kit takes (double-quoted arguments may hold spaces).
 */
package com.arthenica.ffmpegkit;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FFmpegKit {
    public static FFmpegSession execute(String command) {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("ffmpeg.path", "ffmpeg"));
        cmd.add("-nostdin");
        cmd.addAll(parseArguments(command));
        StringBuilder output = new StringBuilder();
        int code;
        try {
            // Spawns an external ffmpeg binary (the ffmpeg.path property, with -nostdin added)
            // where ffmpeg-kit runs its bundled library in-process; a failure to start gives code
            // 1 with the error message as output.
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            output.append(new String(p.getInputStream().readAllBytes()));
            code = p.waitFor();
        } catch (IOException e) {
            output.append(e.getMessage());
            code = 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return new FFmpegSession(new ReturnCode(ReturnCode.CANCEL), output.toString());
        }
        return new FFmpegSession(new ReturnCode(code), output.toString());
    }

    /** Splits on spaces outside double or single quotes, dropping the quotes (as ffmpeg-kit does). */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        char quote = 0;
        boolean inArg = false;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else cur.append(c);
            } else if (c == '"' || c == '\'') {
                quote = c; inArg = true;
            } else if (c == ' ') {
                if (inArg) { args.add(cur.toString()); cur.setLength(0); inArg = false; }
            } else {
                cur.append(c); inArg = true;
            }
        }
        if (inArg) args.add(cur.toString());
        return args;
    }
}
