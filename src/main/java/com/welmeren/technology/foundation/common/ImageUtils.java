/*
 * Decodes images with ImageIO from files or byte arrays and returns scaled or cropped copies. The
 * resize overloads pass the decoded Image to processResize, which sizes a white RGB canvas through
 * calculateDimensions, draws the image onto it and encodes the result. cropAndResize cuts a
 * centred region of a given aspect ratio and shrinks it to a maximum width, while cropImage cuts
 * an explicit rectangle.
 */
package com.welmeren.technology.foundation.common;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public final class ImageUtils {

	/**
	 * Result holder for calculateDimensions; processResize reads its two fields directly.
	 */
	private static class Dimensions {
		private int width;
		private int heigth;
	}

	/**
	 * The file must decode with an installed ImageIO reader, since ImageIO.read yields null when
	 * none accepts it.
	 */
	public static byte[] resize(File in, int width, int height, int quality, String thumbnailFormat)  throws IOException {
		Image image = ImageIO.read(in);
		return processResize(image, width, height, quality, thumbnailFormat);
	}

	public static byte[] resize(byte[] in, int width, int height, int quality, String thumbnailFormat)  throws IOException {
		InputStream is = new ByteArrayInputStream(in);
		Image image = ImageIO.read(is);
		return processResize(image, width, height, quality, thumbnailFormat);
	}

	private static byte[] processResize(Image image, int width, int height, int quality, String thumbnailFormat) throws IOException {

		Dimensions dimenions = calculateDimensions(width, height, image.getWidth(null), image.getHeight(null));
		width = dimenions.width;
		height = dimenions.heigth;

		// The canvas has no alpha, so it is filled white first and transparent source pixels land
		// on white rather than on the initial black.
		BufferedImage resizedImage = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
		Graphics2D graphics2D = resizedImage.createGraphics();
		graphics2D.setBackground(Color.WHITE);
		graphics2D.setPaint(Color.WHITE);
		graphics2D.fillRect(0, 0, width, height);
		// Set before drawImage so that the scaling below uses bilinear interpolation.
		graphics2D.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
		graphics2D.drawImage(image, 0, 0, width, height, null);

		ByteArrayOutputStream out = null;
		try {
			out = new ByteArrayOutputStream();
			// If no writer exists for thumbnailFormat, ImageIO.write returns false and an empty
			// array is returned.
			ImageIO.write(resizedImage, thumbnailFormat, out);
			out.flush();
		} finally {
			if (null != out) {
				out.close();
			}
		}
		return out.toByteArray();
	}

	/**
	 * Fits the box to the source aspect ratio, then clamps each side to the source size so nothing
	 * is upscaled. Example: box 200x200 and image 800x400 give thumbRatio 1.0 < imageRatio 2.0, so
	 * height = 200 / 2.0 = 100 and the result is 200x100; a 100x50 image also yields 200x100 first
	 * and is then clamped to 100x50.
	 */
	private static Dimensions calculateDimensions(int width, int height, int imageWidth, int imageHeight) {
		double thumbRatio = (double) width / (double) height;
		double imageRatio = (double) imageWidth / (double) imageHeight;

		if (thumbRatio < imageRatio) {
			height = (int) (width / imageRatio);
		} else {
			width = (int) (height * imageRatio);
		}

		// When only one side is clamped, the other keeps its box-derived value, so the aspect
		// ratio can change.
		if (imageWidth < width && imageHeight < height) {
			width = imageWidth;
			height = imageHeight;
		} else if (imageWidth < width) {
			width = imageWidth;
		} else if (imageHeight < height) {
			height = imageHeight;
		}
		
		Dimensions ret = new Dimensions();
		ret.heigth = height;
		ret.width = width;

		return ret;
	}

	/**
	 * Example: a 1000x500 image with aspect 1.0 takes the first branch with newWidth 500, x1 250
	 * and x2 750, which is the middle 500x500. With maxWidth 200 that crop is drawn into a 200x200
	 * ARGB image; with maxWidth 600 the crop itself is returned and shares pixel data with img, as
	 * getSubimage does.
	 */
	public static BufferedImage cropAndResize(BufferedImage img, int maxWidth, float aspect) {

		int width = img.getWidth();
		int height = img.getHeight();

		int x1, x2, y1, y2;

		if (width > height * aspect) {
			int newWidth = (int) (height * aspect);
			x1 = width / 2 - newWidth / 2;
			x2 = x1 + newWidth;
			y1 = 0;
			y2 = height;
		} else {
			// Taller than aspect: the full width is kept, and the height is cut to width / aspect
			// and centred vertically.
			int newHeight = (int) (width / aspect);
			y1 = height / 2 - newHeight / 2;
			y2 = y1 + newHeight;
			x1 = 0;
			x2 = width;
		}

		img = img.getSubimage(x1, y1, x2 - x1, y2 - y1);

		//RESIZE
		if (x2 - x1 > maxWidth) {
			BufferedImage resizedImage = new BufferedImage(maxWidth, (int) (maxWidth / aspect), BufferedImage.TYPE_INT_ARGB);
			Graphics2D g = resizedImage.createGraphics();
			g.drawImage(img, 0, 0, maxWidth, (int) (maxWidth / aspect), null);
			g.dispose();
			g.setComposite(AlphaComposite.Src);
			 
			g.setRenderingHint(RenderingHints.KEY_INTERPOLATION, RenderingHints.VALUE_INTERPOLATION_BILINEAR);
			g.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
			g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			img = resizedImage;
		}
		return img;
	}

	/**
	 * The rectangle must lie inside the decoded image, or getSubimage throws a
	 * RasterFormatException.
	 */
	public static BufferedImage cropImage(File file, int x, int y, int width, int height) throws IOException {
		BufferedImage image = ImageIO.read(file);	    
		image = image.getSubimage(x, y, width, height);
		return image;
	}

	public static BufferedImage cropImage(byte[] imageArray, int x, int y, int width, int height) throws IOException {
		InputStream in = new ByteArrayInputStream(imageArray);
		BufferedImage image = ImageIO.read(in);	    
		image = image.getSubimage(x, y, width, height);
		return image;
	}

	/**
	 * Sizes the array from File.length and loops because read may return fewer bytes than asked.
	 * End of stream before the array is full raises an IOException, and the stream is closed in
	 * either case.
	 */
	public static byte[] loadImageToArrayBytes(String pathname) throws IOException{
		InputStream inputStream = null;
		byte[] bytes = null;

		try {
			File file = new File(pathname);
			inputStream = new FileInputStream(file);

			long length = file.length();
			bytes = new byte[(int) length];

			int offset = 0;
			int numRead = 0;
			while (offset < bytes.length
			&& (numRead = inputStream.read(bytes, offset, bytes.length - offset)) >= 0) {
				offset += numRead;
			}
			if (offset < bytes.length) {
				throw new IOException("Não foi possível terminar a leitura da imagem " + file.getName());
			}
		} finally {
			if (null != inputStream) {
				inputStream.close();
			}
		}
		return bytes;
	}
}
