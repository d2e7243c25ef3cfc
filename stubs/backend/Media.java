// Stand-in media for the backend stand-in: the pictures, audio and texts that seed.json's URLs
// name are made here as plain placeholders (a solid square, a second of silence, the seed's text).
package backend;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import javax.imageio.ImageIO;

final class Media {
    private Media() {
    }

    record File(String type, byte[] bytes) {
    }

    static File of(String name) {
        if (name.endsWith(".png")) {
            BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            // One colour per name, dark enough for white text on top.
            int rgb = Color.HSBtoRGB((name.hashCode() & 0xff) / 255f, 0.5f, 0.6f);
            for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, rgb);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try {
                ImageIO.write(image, "png", out);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            return new File("image/png", out.toByteArray());
        }
        if (name.endsWith(".wav")) {
            // One second of silence: 8 kHz, 8-bit unsigned mono PCM.
            byte[] wav = new byte[44 + 8000];
            Arrays.fill(wav, 44, wav.length, (byte) 128);
            System.arraycopy("RIFF".getBytes(StandardCharsets.US_ASCII), 0, wav, 0, 4);
            le(wav, 4, wav.length - 8, 4);
            System.arraycopy("WAVEfmt ".getBytes(StandardCharsets.US_ASCII), 0, wav, 8, 8);
            le(wav, 16, 16, 4);
            le(wav, 20, 1, 2);
            le(wav, 22, 1, 2);
            le(wav, 24, 8000, 4);
            le(wav, 28, 8000, 4);
            le(wav, 32, 1, 2);
            le(wav, 34, 8, 2);
            System.arraycopy("data".getBytes(StandardCharsets.US_ASCII), 0, wav, 36, 4);
            le(wav, 40, 8000, 4);
            return new File("audio/wav", wav);
        }
        String text = Backend.s(Backend.state.seed.getAsJsonObject("texts"), name);
        if (text == null) throw new Backend.Fail(404, "no media " + name);
        return new File("text/plain; charset=UTF-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void le(byte[] bytes, int at, int value, int size) {
        for (int k = 0; k < size; k++) bytes[at + k] = (byte) (value >> (8 * k));
    }
}
