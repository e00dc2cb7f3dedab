package app.bitmaps;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import util.StringDecoder;

public class BitmapLoader {
        public static Bitmap[] loadBitmapSetA(String name, Context context) {
                Bitmap[] bitmaps = new Bitmap[0];
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inMutable = true;
                bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;

                try {
                        if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        }
                } catch (IOException e) {
                        e.printStackTrace();
                }

                return bitmaps;
        }

        public static Bitmap[] loadBitmapSetB(String name, Context context) {
                Bitmap[] bitmaps = new Bitmap[0];
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inMutable = true;
                bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;

                try {
                        if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                Bitmap gave_01 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);
                                Bitmap gave_02 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);
                                Bitmap gave_03 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);
                                Bitmap gave_04 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);
                                Bitmap gave_05 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);
                                Bitmap gave_06 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);
                                Bitmap gave_07 =  BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions);

                                // The two frames decoded here sit between the second and third preloaded frames
                                bitmaps = new Bitmap[]{
                                        gave_01,
                                        gave_02,
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        gave_03,
                                        gave_04,
                                        gave_05,
                                        gave_06,
                                        gave_07
                                };
                        }
                } catch (IOException e) {
                        e.printStackTrace();
                }

                return bitmaps;
        }

        public static Bitmap[] loadBitmapSetC(String name, Context context) {
                Bitmap[] bitmaps = new Bitmap[0];
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inMutable = true;
                bitmapOptions.inPreferredConfig = Bitmap.Config.RGB_565;

                try {
                        if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        } else if (name.equals(StringDecoder.decode(""))) {
                                AssetManager am = context.getResources().getAssets();
                                bitmaps = new Bitmap[]{
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                        BitmapFactory.decodeStream(am.open(StringDecoder.decode("")), null, bitmapOptions),
                                };
                        }
                } catch (IOException e) {
                        e.printStackTrace();
                }

                return bitmaps;
        }
}
