/*
 * Tests that ImageUtils scales an image to fit a box while keeping its aspect ratio and never
 * scaling it up, crops the centre of an image to a given ratio, and rejects crops that run outside
 * the image. The helpers png and read build blank test images in memory and decode results, so the
 * tests check only sizes and one marked pixel.
 */
package com.welmeren.technology.foundation.common;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.awt.image.RasterFormatException;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Image resize and crop. */
class ImageUtilsTest {

	/**
	 * Encodes a blank RGB image of the given size as PNG bytes, which the byte-array overloads of
	 * resize and cropImage take.
	 */
	private static byte[] png(int width, int height) throws IOException {
		BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		ImageIO.write(img, "png", out);
		return out.toByteArray();
	}

	private static BufferedImage read(byte[] bytes) throws IOException {
		return ImageIO.read(new ByteArrayInputStream(bytes));
	}

	@Test
	void resizeFitsTheBoxKeepingRatioAndNeverEnlarges(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("photo.png");
		Files.write(file, png(800, 400));
		// An 800x400 image in a 200x200 box is limited by its width: 200/800 = 0.25, which gives
		// 200x100.
		BufferedImage thumb = read(ImageUtils.resize(file.toFile(), 200, 200, 90, "jpg"));
		assertEquals(200, thumb.getWidth());
		assertEquals(100, thumb.getHeight());

		// A 100x50 image already fits the box, so it stays 100x50 and is not scaled up to 200x100.
		BufferedImage small = read(ImageUtils.resize(png(100, 50), 200, 200, 90, "png"));
		assertEquals(100, small.getWidth());
		assertEquals(50, small.getHeight());

		assertArrayEquals(Files.readAllBytes(file), ImageUtils.loadImageToArrayBytes(file.toString()));
	}

	@Test
	void cropAndResizeTakesTheCentre() {
		BufferedImage img = new BufferedImage(1000, 500, BufferedImage.TYPE_INT_RGB);
		// Marks the left edge of the centre square: (1000 - 500) / 2 = 250.
		img.setRGB(250, 0, Color.RED.getRGB());
		// The largest 1:1 region of a 1000x500 image is 500x500, and the requested 600 does not
		// enlarge it.
		BufferedImage square = ImageUtils.cropAndResize(img, 600, 1f);
		assertEquals(500, square.getWidth());
		assertEquals(500, square.getHeight());
		// The red pixel at (0,0) shows that the crop started at x = 250.
		assertEquals(Color.RED.getRGB(), square.getRGB(0, 0));

		// Ratio 2 fits the whole 1000x500 image, so a width of 100 gives a height of 100 / 2 = 50.
		BufferedImage scaled = ImageUtils.cropAndResize(img, 100, 2f);
		assertEquals(100, scaled.getWidth());
		assertEquals(50, scaled.getHeight());
	}

	@Test
	void cropOutsideTheImageFails() throws Exception {
		byte[] bytes = png(80, 40);
		assertEquals(30, ImageUtils.cropImage(bytes, 10, 5, 30, 20).getWidth());
		// 70 + 30 = 100 runs past the 80-pixel width.
		assertThrows(RasterFormatException.class, () -> ImageUtils.cropImage(bytes, 70, 0, 30, 20));
	}
}
