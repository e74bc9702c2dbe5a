/*
 * Renders I420 video frames into a GLSurfaceView with OpenGL ES 2.0, turning the Y, U and V planes
 * into RGB in a fragment shader. The frame producer calls renderFrame, which copies each frame
 * into one reusable frame and hands it to the GL thread through a one-slot queue; draw then
 * uploads the three planes as luminance textures and draws a single quad. layoutVideo picks the
 * quad's region from the video size, view size, scaling type and device rotation, and
 * setRenderRegion turns that region into clip-space vertices with the user's zoom, drag and
 * mirroring applied. The outer and inner classes share the outer fields (video size, offsets,
 * scale, mirror), and the inner renderer's monitor guards drawing, layout and rotation changes.
 * createTextures needs the GL program, so it runs from onSurfaceCreated.
 */
package cn.priladex.avd;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.view.OrientationEventListener;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class VideoRendererView implements GLSurfaceView.Renderer {
	/**
	 * Receives frames and owns the textures, the vertex quad and the frame statistics; its monitor
	 * is the lock taken by renderFrame, by onDrawFrame around draw, by layoutVideo and by the
	 * orientation callback.
	 */
	class YuvImageRenderer implements VideoRenderer.Callbacks {
		/**
		 * Accumulated nanoseconds spent copying received frames and drawing rendered ones;
		 * logStatistics divides them by the frame counts to report microseconds per frame.
		 */
		private long copyTimeNs;
		private long drawTimeNs;
		private VideoRenderer.I420Frame frameToRender;
		private int framesDropped;
		private int framesReceived;
		private int framesRendered;
		// Texture ids for the Y, U and V planes.
		private int[] yuvTextures = {
			-1, -1, -1
		};

		/**
		 * GL program handle passed in by createTextures; draw looks up in_pos and in_tc in it.
		 */
		private int program;
		/**
		 * Quarter-turn index 0 to 3 set by onRotation, selecting a row of rotation_matrix; 1 and 3
		 * are the sideways cases that swap axes in layoutVideo and in mirroring.
		 */
		private int idxRotation = 0;
		/**
		 * Clip-space quad rebuilt by setRenderRegion and read by draw on the GL thread.
		 */
		private FloatBuffer textureVertices;
		/**
		 * Region corners in clip space before zoom and drag, where -1 to 1 spans the view.
		 */
		float xLeft;
		float yTop;
		float xRight;
		float yBottom;
		/**
		 * -1 means no frame has been drawn yet; draw stores the time of its first draw with a
		 * frame so logStatistics can measure from it.
		 */
		private long startTimeNs = -1;

		/**
		 * Each row says where each of the eight quad values moves for one quarter turn: value i
		 * goes to slot row[i]. Row 1 sends vertex 0 (indices 0, 1) to vertex 1's slot and vertex 2
		 * to vertex 0's slot, so the fixed texture corners land on turned screen corners.
		 */
		private int[][] rotation_matrix = {
			{0, 1, 2, 3, 4, 5, 6, 7},
			{2, 3, 6, 7, 0, 1, 4, 5},
			{6, 7, 4, 5, 2, 3, 0, 1},
			{4, 5, 0, 1, 6, 7, 2, 3}
		};
		/**
		 * Texture corners in the same triangle-strip order as the quad from setRenderRegion; (0,0)
		 * pairs with the top-left vertex, so the first image row is drawn at the top.
		 */
		private FloatBuffer textureCoords = directNativeFloatBuffer(new float[] {
			0, 0,
			 0, 1,
			 1, 0,
			 1, 1
		});
		/**
		 * Capacity-1 handoff from renderFrame to draw: while it holds a frame, that frame is still
		 * waiting to be drawn and renderFrame drops new ones.
		 */
		LinkedBlockingQueue<VideoRenderer.I420Frame> frameToRenderQueue;
		/**
		 * Set by renderFrame once a correctly sized frame arrives and cleared by refresh; while
		 * false, draw discards anything queued and draws nothing, leaving only the cleared screen.
		 */
		boolean seenFrame;

		/**
		 * The first region covers the whole view until layoutVideo has real sizes.
		 */
		private YuvImageRenderer() {
			Tlog.v(TAG, "YuvImageRenderer.Create");
			frameToRenderQueue = new LinkedBlockingQueue<VideoRenderer.I420Frame>(1);
			setRenderRegion(0, 0, 100, 100, true);
		}
		
		/**
		 * Decides whether a pending drag is kept. A positive horizontal drag is added to
		 * lastOffsetX when the left edge lies below -1, and a negative one when the right edge
		 * lies above 1; vertically it checks the top above 1 or the bottom below -1. The stored
		 * offset is applied by translateM on the next setRenderRegion call, not to this quad.
		 * Example: left edge -1.4 with offsetX 0.1 adds 0.1 to lastOffsetX.
		 */
		private float[] adjustOffset(float[] abscissas) {
			// horizontal direction
			if ((offsetX > 0) || (idxRotation == 1 || idxRotation == 3) && offsetX == 0) {
				if (abscissas[0] < -1) {
					if (abscissas[0] >= -1) {
						abscissas[4] = abscissas[4] - abscissas[0] + 1;
						abscissas[6] = abscissas[4];
						abscissas[2] = 1;
						abscissas[0] = 1;
					} else {
						lastOffsetX = offsetX + lastOffsetX;
					}
				}
			} else if (((offsetX < 0) || (idxRotation == 1 || idxRotation == 3) && offsetX == 0) && abscissas[4] > 1) {
				if (abscissas[4] <= 1) {
					abscissas[0] = abscissas[0] - abscissas[4] - 1;
					abscissas[2] = abscissas[0];
					abscissas[6] = -1;
					abscissas[4] = -1;
				} else {
					lastOffsetX = offsetX + lastOffsetX;
				}
			}

			// vertical direction
			if ((offsetY > 0) || (idxRotation == 1 || idxRotation == 3) && offsetX == 0) {
				if (abscissas[1] > 1) {
					if (abscissas[1] <= 1) {
						abscissas[3] = abscissas[3] - abscissas[1] + 1;
						abscissas[7] = abscissas[3];
						abscissas[5] = 1;
						abscissas[1] = 1;
					} else {
						lastOffsetY = offsetY + lastOffsetY;
					}
				}
			} else if (((offsetY < 0) || (idxRotation == 1 || idxRotation == 3) && offsetX == 0) && abscissas[3] < -1) {
				if (abscissas[3] >= -1) {
					abscissas[1] = abscissas[1] - abscissas[3] - 1;
					abscissas[5] = abscissas[1];
					abscissas[7] = -1;
					abscissas[3] = -1;
				} else {
					lastOffsetY = offsetY + lastOffsetY;
				}
			}
			return abscissas;
		}

		/**
		 * Pulls a zoomed or shifted quad back so no gap opens at a screen edge, moving both
		 * vertices of that side by the same amount, and records the quad's new center as the
		 * stored offset. blackInWidth picks which axis is checked first. Example: left -1.6, right
		 * 0.8 becomes left -1.4, right 1, so lastOffsetX = (1 - 1.4) / 2 = -0.2.
		 */
		private float[] adjustScale(float[] abscissas) {
			// Runs while a zoom delta is pending or the view is turned sideways.
			if (((scale != 0) || (idxRotation == 1 || idxRotation == 3))) {
				if (blackInWidth) {// when black part is width
					// horizontal direction
					if (!(abscissas[0] > 1 && abscissas[4] < -1)) {
						if (abscissas[4] < 1 && abscissas[0] < -1) { // left end
							abscissas[0] = abscissas[0] - abscissas[4] + 1;
							abscissas[2] = abscissas[0];
							abscissas[4] = 1;
							abscissas[6] = 1;
							lastOffsetX = (float) ((abscissas[4] + abscissas[0]) / 2.0);
						}
						if (abscissas[0] > -1 && abscissas[4] > 1) { // right end
							abscissas[4] = abscissas[4] - abscissas[0] - 1;
							abscissas[6] = abscissas[4];
							abscissas[0] = -1;
							abscissas[2] = -1;
							lastOffsetX = (float) ((abscissas[4] + abscissas[0]) / 2.0);
						}
					}
					// vertical direction
					if (!(abscissas[1] > 1 && abscissas[3] < -1)) {
						if (abscissas[1] < 1) { //top end
							abscissas[3] = abscissas[3] - abscissas[1] + 1;
							abscissas[7] = abscissas[3];
							abscissas[5] = 1;
							abscissas[1] = 1;
							// The center is negated because translateM subtracts ty from y values.
							lastOffsetY = (float) (-(abscissas[3] + abscissas[1]) / 2.0);
						}
						if (abscissas[3] > -1) {// bottom end
							abscissas[1] = abscissas[1] - abscissas[3] - 1;
							abscissas[5] = abscissas[1];
							abscissas[7] = -1;
							abscissas[3] = -1;
							lastOffsetY = (float) (-(abscissas[3] + abscissas[1]) / 2.0);
						}
					}
				} else {// when black part is height
					// vertical direction
					if (!(abscissas[1] > 1 && abscissas[3] < -1)) {
						if (abscissas[1] < 1 && abscissas[3] < -1) {// top end
							abscissas[3] = abscissas[3] - abscissas[1] + 1;
							abscissas[7] = abscissas[3];
							abscissas[5] = 1;
							abscissas[1] = 1;
							lastOffsetY = (float) (-(abscissas[3] + abscissas[1]) / 2.0);
						}
						if (abscissas[3] > -1 && abscissas[1] > 1) {// bottom end
							abscissas[1] = abscissas[1] - abscissas[3] - 1;
							abscissas[5] = abscissas[1];
							abscissas[7] = -1;
							abscissas[3] = -1;
							lastOffsetY = (float) (-(abscissas[3] + abscissas[1]) / 2.0);
						}
					}
					// horizontal direction
					if (!(abscissas[4] > 1 && abscissas[0] < -1)) {
						if (abscissas[4] < 1) {// left end
							abscissas[0] = abscissas[0] - abscissas[4] + 1;
							abscissas[4] = 1;
							abscissas[2] = abscissas[0];
							abscissas[6] = 1;
							lastOffsetX = (float) ((abscissas[4] + abscissas[0]) / 2.0);
						}
						if (abscissas[0] > -1) {// right end
							abscissas[4] = abscissas[4] - abscissas[0] - 1;
							abscissas[6] = abscissas[4];
							abscissas[0] = -1;
							abscissas[2] = abscissas[0];
							lastOffsetX = (float) ((abscissas[4] + abscissas[0]) / 2.0);
						}
					}
				}
			}
			return abscissas;
		}

		/**
		 * Unless forceRefresh, skips the rebuild when size and rotation are unchanged. Otherwise
		 * it replaces frameToRender with an empty frame of the new geometry, drops any queued
		 * frame of the old size, and lays out again with zoom and drag reset.
		 */
		private void internalSetSize(final int widthValue, final int heightValue, final int rotationValue, boolean forceRefresh) {
			if (!forceRefresh && (widthValue == videoWidth) && (heightValue == videoHeight) && (rotationValue == rotationDegree)) {
				return;
			}
			Tlog.v(TAG, "YuvImageRenderer.setSize: " + widthValue + " x " + heightValue + " : " + rotationValue + (ismirror ? ", mirror" : "no mirror"));
			int[] yuvStrides = new int[] {
				widthValue, widthValue / 2, widthValue / 2
			};
			int tmp;
			// Luma stride is the width rounded up to a multiple of 4, chroma strides half of it:
			// width 642 gives 644, 322, 322.
			if (widthValue % 4 != 0) {
				tmp = 4 - (widthValue % 4);
			} else {
                tmp = 0;
            }
			yuvStrides[0] = widthValue + tmp;
			yuvStrides[1] = yuvStrides[0] / 2;
			yuvStrides[2] = yuvStrides[0] / 2;
			// Holds the queue lock, which draw also takes, so draw cannot pick up the old frame
			// while it is replaced.
			synchronized (frameToRenderQueue) {
				frameToRenderQueue.poll();
				frameToRender = new VideoRenderer.I420Frame(0, widthValue, heightValue, rotationValue, yuvStrides, (ByteBuffer[]) null);
			}
			videoWidth = widthValue;
			videoHeight = heightValue;
			rotationDegree = rotationValue;
			// true makes setRenderRegion reset lastOffsetX, lastOffsetY and lastScale.
			layoutVideo(true);
		}

		/**
		 * Example: 300 frames rendered over 10e9 ns logs 30 FPS, and a drawTimeNs of 600e6 ns
		 * gives 600e6 / (1000 × 300) = 2000 us per draw.
		 */
		private void logStatistics() {
			long timeSinceFirstFrameNs = System.nanoTime() - startTimeNs;
			Tlog.v(TAG, "Frames received: " + framesReceived + ". Dropped: " + framesDropped + ". Rendered: " + framesRendered);
			// Guards the divisions by the frame counts below.
			if (framesReceived > 0 && framesRendered > 0) {
				Tlog.v(TAG, "Duration: " + ((int) (timeSinceFirstFrameNs / 1.0E6)) + " ms. FPS: " + ((((float) framesRendered) * 1.0E9) / timeSinceFirstFrameNs));
				Tlog.v(TAG, "Draw time: " + ((int) (drawTimeNs / ((long) (1000 * framesRendered)))) + " us. Copy time: " + ((int) (copyTimeNs / ((long) (1000 * framesReceived)))) + " us");
			}
		}
		
		/**
		 * Maps a region given in 0 to 100 view percent, y growing down, to clip space with y
		 * growing up, then applies stored zoom and drag, edge clamping, mirroring and rotation,
		 * and stores the result as the vertex buffer. Example: x 0, y 29, width 100, height 42
		 * gives xLeft -1, yTop 0.42, xRight 1, yBottom -0.42.
		 */
		private void setRenderRegion(int x, int y, int width, int height, boolean forceRefresh) {
			xLeft = ((float) (x - (SCALEMAX / 2))) / ((float) (SCALEMAX / 2));
			yTop = ((float) ((SCALEMAX / 2) - y)) / ((float) (SCALEMAX / 2));
			xRight = ((float) ((x + width) - (SCALEMAX / 2))) / ((float) (SCALEMAX / 2));
			yBottom = ((float) ((SCALEMAX / 2) - (y + height))) / ((float) (SCALEMAX / 2));
			
			// Vertex order is top-left, bottom-left, top-right, bottom-right: even indices are x
			// and odd are y; 0 and 2 share the left x, 4 and 6 the right x, 1 and 5 the top y, 3
			// and 7 the bottom y. The clamp methods rely on this layout.
			float[] abscissas = new float[] {
				xLeft, yTop,
				xLeft, yBottom,
				xRight, yTop,
				xRight, yBottom
			};
			
			// Negates the pending drag on the axis that is flipped below, so the drag moves the
			// mirrored picture in the drag's own direction on screen.
			if (ismirror) {
				if (idxRotation == 0)
					offsetX = -offsetX;
				if ((idxRotation == 1 || idxRotation == 3))
					offsetY = -offsetY;
			}
			
			Tlog.i(TAG, "setRenderRegion, xLeft="+xLeft + ",yTop="+yTop + ",xRight="+xRight + ",yBottom="+yBottom + ",videoWidth="+videoWidth+",videoHeight="+videoHeight +",offsetX="+offsetX + ",offsetY="+offsetY + ",scale="+scale);
			
			// A forced layout, after a new size or surface, discards stored drag and zoom.
			if (forceRefresh) {
				lastOffsetX = 0;
				lastOffsetY = 0;
				lastScale = 0;
			}
			// Zooms about the clip-space origin first, then shifts by the stored offset.
			abscissas = translateM(scaleM(abscissas), lastOffsetX, lastOffsetY);
			abscissas = adjustScale(abscissas);
			
			abscissas = adjustOffset(abscissas);

			// Mirroring flips x when upright and y when sideways, since the rotation step below
			// turns the quad's y axis into the screen's horizontal.
			if (ismirror) {
				if (idxRotation == 0) {
					abscissas[0] = -abscissas[0];
					abscissas[2] = abscissas[0];
					abscissas[4] = -abscissas[4];
					abscissas[6] = abscissas[4];
				}
				if ((idxRotation == 1 || idxRotation == 3)) {
					abscissas[1] = -abscissas[1];
					abscissas[5] = abscissas[1];
					abscissas[3] = -abscissas[3];
					abscissas[7] = abscissas[3];
				}
			}
			Tlog.i(TAG, "setRenderRegion2, xLeft="+abscissas[0] + ",yTop="+abscissas[1] + ",xRight="+abscissas[4] + ",yBottom="+abscissas[3] + ",ismirror="+ismirror + ",idxRotation="+idxRotation);
			// Permutes the vertex positions by rotation_matrix while textureCoords stay fixed,
			// turning the image in quarter turns.
			if (idxRotation != 0) {
				float[] orderedCoord = new float[abscissas.length];
				for (int i=0; i<abscissas.length; i++) {
					orderedCoord[rotation_matrix[idxRotation][i]] = abscissas[i];
				}
				abscissas = orderedCoord;
			}
			// Builds a new native buffer rather than editing the one draw reads.
			textureVertices = directNativeFloatBuffer(abscissas);
		}

		/**
		 * Replaces the frame with an empty one of the current size, queues it and asks for a
		 * redraw; clearing seenFrame makes draw discard it, so the view shows only the clear color
		 * until renderFrame accepts another frame.
		 */
		public void refresh() {
			int widthValue = videoWidth;
			int heightValue = videoHeight;
			int[] yuvStrides = new int[] {
				widthValue, widthValue / 2, widthValue / 2
			};
			synchronized (frameToRenderQueue) {
				frameToRenderQueue.poll();
				frameToRender = new VideoRenderer.I420Frame(0, widthValue, heightValue, 0, yuvStrides, (ByteBuffer[]) null);
				
			}

			frameToRenderQueue.offer(frameToRender);
			surface.requestRender();
			seenFrame=false;
			Tlog.d(TAG, "set seenFrame to false in refresh function.");
		}

		/**
		 * Must run on the GL thread with a current context. Allocates the Y, U and V textures on
		 * units 0, 1 and 2, which onSurfaceCreated binds to y_tex, u_tex and v_tex, each with a
		 * 128x128 placeholder that draw replaces at the frame's size, linear filtering and edge
		 * clamping.
		 */
		final void createTextures(int programId) {
			Tlog.v(TAG, "  YuvImageRenderer.createTextures");
			this.program = programId;
			GLES20.glGenTextures(3, this.yuvTextures, 0);
			int i = 0;
			while (true) {
				if (i >= 3) {
					break;
				}
				GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
				GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.yuvTextures[i]);
				GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, 128, 128, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, null);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
				GLES20.glTexParameterf(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
				i += 1;
			}
			VideoRendererView.this.checkNoGLES2Error();
		}

		/**
		 * Runs on the GL thread under the renderer's monitor. A queued frame is taken and its
		 * planes uploaded; when the queue is empty, frameFromQueue still holds the last frame, so
		 * a redraw after a layout change uploads it again at the new quad position.
		 */
		private void draw() {
			long startTimeNs = System.nanoTime();
			if (!seenFrame) {
				frameToRenderQueue.poll();
				return;
			}
			boolean haveFrame = false;
			synchronized (frameToRenderQueue) {
				if (frameToRenderQueue.size()>0) {
					frameFromQueue = frameToRenderQueue.peek();
					frameToRenderQueue.poll();
					haveFrame = true;
				}
				
				if (frameFromQueue != null && this.startTimeNs == -1) {
					this.startTimeNs = startTimeNs;
				}
				// upload the Y plane at full size and the U, V planes at half size
				for (int i = 0; i < 3; i += 1) {
					// Plane sizes follow I420: a 640x480 frame uploads Y at 640x480 and U and V at
					// 320x240 each.
					int planeWidth = i == 0 ? frameToRender.width : frameToRender.width / 2;
					int planeHeight = i == 0 ? frameToRender.height : frameToRender.height / 2;
					GLES20.glActiveTexture(GLES20.GL_TEXTURE0 + i);
					GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.yuvTextures[i]);
					if (frameFromQueue != null) {
						GLES20.glTexImage2D(GLES20.GL_TEXTURE_2D, 0, GLES20.GL_LUMINANCE, planeWidth, planeHeight, 0, GLES20.GL_LUMINANCE, GLES20.GL_UNSIGNED_BYTE, frameFromQueue.yuvPlanes[i]);
					}
				}
			}

			// in_pos takes the clip-space quad and in_tc the fixed texture corners; four vertices
			// as a triangle strip make two triangles covering the quad.
			int i = GLES20.glGetAttribLocation(this.program, "in_pos");
			GLES20.glEnableVertexAttribArray(i);
			GLES20.glVertexAttribPointer(i, 2, GLES20.GL_FLOAT, false, 0, textureVertices);
			int y = GLES20.glGetAttribLocation(this.program, "in_tc");
			GLES20.glEnableVertexAttribArray(y);
			GLES20.glVertexAttribPointer(y, 2, GLES20.GL_FLOAT, false, 0, textureCoords);
			GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
			GLES20.glDisableVertexAttribArray(i);
			GLES20.glDisableVertexAttribArray(y);
			VideoRendererView.this.checkNoGLES2Error();
			// Only draws that took a new frame count toward the statistics; every 150th such draw
			// logs them.
			if (haveFrame) {
				this.framesRendered += 1;
				this.drawTimeNs += System.nanoTime() - startTimeNs;
				if (this.framesRendered % 150 == 0) {
					logStatistics();
				}
			}
		}

		/**
		 * Buckets the sensor angle into quarter turns: above 315 or at most 45 gives 0, 226 to 315
		 * gives 1, 136 to 225 gives 2, 46 to 135 gives 3, and an unknown angle of -1 falls into 0.
		 * Layout is redone only when the bucket changes, and it keeps stored zoom and drag.
		 */
		public void onRotation(int rotation) {
			int idxRotation = 0;
			if (rotation > (360-45) || rotation<=45) {
				idxRotation = 0;
			}
			else if (rotation > (270-45)) {
				idxRotation = 1;
			}else if (rotation > (180-45)) {
				idxRotation = 2;
			}else if (rotation > (90-45)) {
				idxRotation = 3;
			}

			if (idxRotation != this.idxRotation) {
				this.idxRotation = idxRotation;
				layoutVideo(false);
			}

		}
		
		/**
		 * Synchronized on this renderer, the lock onDrawFrame holds around draw. Frames whose
		 * strides are narrower than the plane widths are rejected. The first frame only sizes the
		 * renderer and counts as dropped; a frame of another size resizes and is skipped. A
		 * matching frame goes through copyFrom into the one reusable frameToRender and is queued,
		 * unless the previous one is still queued, in which case it is dropped.
		 */
		@Override
        public synchronized void renderFrame(VideoRenderer.I420Frame frame) {
			long startTimeNs = System.nanoTime();
			framesReceived += 1;

			if (frame.yuvStrides[0] < frame.width || frame.yuvStrides[1] < frame.width / 2 || frame.yuvStrides[2] < frame.width / 2) {
				Tlog.e(TAG, "Incorrect strides " + frame.yuvStrides[0] + ", " + frame.yuvStrides[1] + ", " + frame.yuvStrides[2]);
				return;
			}

			if (frameToRender == null) {
				setSize(frame.width, frame.height);
				framesDropped++;
				return;
			} else if (frame.width != frameToRender.width || frame.height != frameToRender.height) {
				setSize(frame.width, frame.height);
				Tlog.d(TAG, "Wrong frame size " + frame.width + " x " + frame.height);
				return;
			}

			// Set before the queue check, so even a dropped frame lets draw show what is already
			// queued.
			seenFrame = true;
			if (frameToRenderQueue.size()>0) {
				framesDropped++;
				return;
			}
			frameToRender.copyFrom(frame);
			copyTimeNs += (System.nanoTime() - startTimeNs);
			frameToRenderQueue.offer(frameToRender);
			
			// The surface renders on demand, so nothing is drawn without this request.
			surface.requestRender();
		}

		/**
		 * Rotation is passed as 0 and the refresh is forced, so each call rebuilds the frame and
		 * resets zoom and drag even when the size is unchanged.
		 */
		@Override
		public void setSize(int width, int height) {
			internalSetSize(width, height, 0, true);
		}

		public boolean getMirror() {
			return ismirror;
		}

		public void setMirror(boolean mirror) {
			if (ismirror != mirror) {
				ismirror = mirror;
				layoutVideo(false);
			}
		}

		/**
		 * Stores the flag and turns the sensor listener on or off without laying out again.
		 */
		public void setRotation(boolean rotation) {
			if (orientationListener != null) {
				isRotation = rotation;
				if (rotation)
					orientationListener.enable();
				else
					orientationListener.disable();
			}
		}

		/**
		 * Adds tx to x values and subtracts ty from y values, so a positive ty moves the quad down
		 * on screen: tx 0.2, ty 0.1 turns (-1, 1) into (-0.8, 0.9).
		 */
		public float[] translateM(float[] m, float tx, float ty) {
			for (int i = 0; i < 8; i++) {
				if (i % 2 == 0) {
					m[i] = m[i] + tx;
				} else {
					m[i] = m[i] - ty;
				}
			}
			return m;
		}

		/**
		 * Folds the pending zoom delta into lastScale only while no drag is pending, then
		 * multiplies every coordinate by 1 + lastScale about the center: lastScale 0.5 turns -1
		 * into -1.5. Once lastScale is at or past maxScale a zoom-in sets it to maxScale, and at
		 * or below minScale a zoom-out sets it to minScale.
		 */
		public float[] scaleM(float[] m) {
			if (offsetX == 0 && offsetY == 0) {
				if (scale > 0) {
					if (lastScale >= maxScale) {
						lastScale = maxScale;
					} else {
						lastScale = scale + lastScale;
					}
				} else if (scale < 0) {
					if (lastScale <= minScale) {
						lastScale = minScale;
					} else {
						lastScale = scale + lastScale;
					}
				}
			}
			for (int i = 0; i < 8; i++) {
				m[i] = m[i] + m[i] * lastScale;
			}
			return m;
		}
	}

	/**
	 * The vertex shader passes clip positions through and forwards texture coordinates; the
	 * fragment shader samples one channel from each plane texture, centers U and V on zero and
	 * converts to RGB.
	 */
	private final String VERTEX_SHADER_STRING = "varying vec2 interp_tc;\n" + "attribute vec4 in_pos;\n" + "attribute vec2 in_tc;\n" + "\n" + "void main() {\n" + "  gl_Position = in_pos;\n" + "  interp_tc = in_tc;\n" + "}\n";
	private final String FRAGMENT_SHADER_STRING = "precision mediump float;\n" + "varying vec2 interp_tc;\n" + "\n" + "uniform sampler2D y_tex;\n" + "uniform sampler2D u_tex;\n" + "uniform sampler2D v_tex;\n" + "\n" + "void main() {\n" + "  float y = texture2D(y_tex, interp_tc).r;\n" + "  float u = texture2D(u_tex, interp_tc).r - 0.5;\n" + "  float v = texture2D(v_tex, interp_tc).r - 0.5;\n" + "  gl_FragColor = vec4(y + 1.403 * v,                       y - 0.344 * u - 0.714 * v,                       y + 1.77 * u, 1);\n" + "}\n";
	private boolean onSurfaceCreatedCalled;
	VideoRenderer.ScalingType scalingType;
	private int videoWidth;
	private int videoHeight;
	private int rotationDegree;
	/**
	 * Drag delta pending for the next layout, set by setOffset and cleared by setScale.
	 */
	private float offsetX;
	private float offsetY;
	/**
	 * Zoom delta pending for the next layout, set by setScale and cleared by setOffset.
	 */
	private float scale;
	/**
	 * Stored drag and zoom applied by translateM and scaleM on every layout; a forced layout
	 * resets them to 0.
	 */
	private float lastOffsetX;
	private float lastOffsetY;
	private float lastScale;
	private boolean ismirror;
	YuvImageRenderer yuvImageRenderer;
	private GLSurfaceView surface;
	int program;
	private final String TAG = "VideoRendererView";
	private static final int SCALEMAX = 100;
	/**
	 * Last frame taken from the queue, kept so redraws without a new frame can upload it again.
	 */
	private VideoRenderer.I420Frame frameFromQueue;
	/**
	 * Bounds for lastScale; layoutVideo recomputes minScale so zooming out stops where the picture
	 * fits the view, and maxScale starts at 3.
	 */
	private float minScale;
	private float maxScale;
	private final OrientationEventListener orientationListener;
	boolean isRotation;
	/**
	 * Set by layoutVideo: true when the video is relatively taller than the view, choosing the
	 * axis adjustScale and getMinScale work on.
	 */
	boolean blackInWidth;
	/**
	 * Cleared by onStop and set by onRsume; while false, onDrawFrame neither clears nor draws.
	 */
	boolean isCanShow;

	/**
	 * Sets up the surface for an ES 2.0 context that is kept across pause where the API level
	 * allows, installs this renderer, and creates the frame callbacks and an orientation listener
	 * that stays disabled until setAutoRotation or setRotation enables it.
	 */
	public VideoRendererView(GLSurfaceView surface, boolean ismirror) {
		this.onSurfaceCreatedCalled = false;
		this.surface = null;
		this.yuvImageRenderer = null;
		this.program = 0;
		this.frameFromQueue = null;
		this.ismirror = false;
		this.videoWidth = 0;
		this.videoHeight = 0;
		this.rotationDegree = 0;
		this.isCanShow = true;
		this.offsetX = 0;
		this.offsetY = 0;
		this.scale = 0.0f;
		this.lastOffsetX = 0;
		this.lastOffsetY = 0;
		this.lastScale = 0;
		this.minScale = 0;
		this.maxScale = 3;
		this.isRotation=false;
		this.blackInWidth=true;
		Tlog.i(TAG, "VideoRendererView, begin, surface="+surface+",ismirror="+ismirror);
		this.surface=surface;
		this.ismirror=ismirror;
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			surface.setPreserveEGLContextOnPause(true);
		}
		// The client version must be set before setRenderer, and setRenderMode only works after
		// setRenderer.
		surface.setEGLContextClientVersion(2);
		surface.setRenderer(this);
		// Mode 0 is render-when-dirty: frames are drawn only on requestRender.
		surface.setRenderMode(0);
		this.yuvImageRenderer=new YuvImageRenderer();
		if (this.onSurfaceCreatedCalled) {
			final CountDownLatch countDownLatch = new CountDownLatch(1);
			this.surface.queueEvent(new Runnable() {
				@Override
				public void run() {
					yuvImageRenderer.createTextures(program);
					countDownLatch.countDown();
				}
			});
			try {
				countDownLatch.await();
			} catch (InterruptedException e) {   
				throw new RuntimeException(e);
			}
		}
		// The listener holds the application context rather than the view's.
		Context context = surface.getContext();
		if (context != null) {
			context = context.getApplicationContext();
		}
		this.orientationListener = new OrientationEventListener(context){
			@Override  
			public void onOrientationChanged(int rotation) {
				if (yuvImageRenderer != null) {
					// Rotation changes take the renderer's lock, so the layout cannot change under
					// a running draw.
					synchronized (yuvImageRenderer) {
						yuvImageRenderer.onRotation(rotation);
					}
				}
			}
		};
		// The crop branch of layoutVideo, which fills the view and lets the video overflow, is the
		// default.
		setScalingType(VideoRenderer.ScalingType.Scale_Aspect_Full);
		Tlog.d(TAG, "VideoRendererView, end yuvImageRenderer="+yuvImageRenderer);
	}
	/**
	 * Only logs the message when the condition fails; execution continues.
	 */
	private void abortUnless(boolean condition, String msg) {
		if (!condition) {
			Tlog.e(TAG, msg);
		}
	}

	/**
	 * Compiles and attaches one shader; deleting it right after attaching only flags it, and GL
	 * frees it once it is detached or the program is deleted.
	 */
	private void addShaderTo(int shaderType, String source, int programId) {
		int[] compileStatus = {
			0
		};
		int shader = GLES20.glCreateShader(shaderType);
		GLES20.glShaderSource(shader, source);
		GLES20.glCompileShader(shader);
		GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, compileStatus, 0);
		abortUnless(compileStatus[0] == GLES20.GL_TRUE, GLES20.glGetShaderInfoLog(shader) + ", source: " + source);
		GLES20.glAttachShader(programId, shader);
		GLES20.glDeleteShader(shader);
		checkNoGLES2Error();
	}

	private void checkNoGLES2Error() {
		int error = GLES20.glGetError();
		abortUnless(error == 0, "GLES20 error: " + error);
	}

	/**
	 * GL reads vertex data from direct buffers in native byte order, 4 bytes per float; flip
	 * rewinds to position 0 with the limit at the value count.
	 */
	private FloatBuffer directNativeFloatBuffer(float[] values) {
		FloatBuffer floatBuffer = ByteBuffer.allocateDirect(4 * values.length).order(ByteOrder.nativeOrder()).asFloatBuffer();
		floatBuffer.put(values);
		((Buffer) floatBuffer).flip();
		return floatBuffer;
	}

	/**
	 * Returns the lastScale that shrinks the region's far edge onto the view edge: with e as the
	 * bottom y when blackInWidth, else the negated right x, the result is -1/e - 1. Example: a
	 * right edge of 2.38 gives e = -2.38 and about -0.58, since 2.38 × 0.42 ≈ 1.
	 */
	private float getMinScale(int xLeft, int yTop, int width, int height) {
		float minScale = 0;
		if (blackInWidth) {
			minScale = (SCALEMAX / 2 - yTop - height) / (float) (SCALEMAX / 2);
		} else {
			minScale = (-((xLeft + width - SCALEMAX / 2) / (float) (SCALEMAX / 2)));
		}
		minScale = -1 / minScale - 1;
		return minScale;
	}

	/**
	 * Picks the video's region in 0 to 100 view percent. Without both sizes, or with Scale_Fill,
	 * it covers the whole view. Otherwise Scale_Aspect_Full stretches the longer side past the
	 * view, and other types shrink the shorter side and center it. Example: 640x480 video in a
	 * 1080x1920 view gives overflow 237 - 100 = 137 and region (-68, 0, 237, 100) when cropping,
	 * or margin 100 - 42 = 58 and region (0, 29, 100, 42) otherwise.
	 */
	private void layoutVideo(boolean forceRefresh) {
		int width = this.surface.getWidth();
		int height = this.surface.getHeight();
		if (this.videoWidth > 0 && this.videoHeight > 0 && width > 0 && height > 0) {
			synchronized (this.yuvImageRenderer) {
				if (VideoRenderer.ScalingType.Scale_Fill == this.scalingType) {
					this.minScale = 0;
					this.yuvImageRenderer.setRenderRegion(0, 0, SCALEMAX, SCALEMAX, true);
					return;
				}
				int viewWidth = width;
				int viewHeight = height;
				// A quarter-turned quad lays the picture's width along the view's height, so the
				// view sides are swapped.
				if (isAutoRotation()) {
					if (1 == this.yuvImageRenderer.idxRotation || 3 == this.yuvImageRenderer.idxRotation) {
						viewWidth = height;
						viewHeight = width;
					}
				}
				// Compares aspect ratios by cross-multiplying, with no division: true when the
				// video is relatively wider than the view.
				if (this.videoWidth * viewHeight >= this.videoHeight * viewWidth) {
					if (VideoRenderer.ScalingType.Scale_Aspect_Full == this.scalingType) {
						this.blackInWidth=false;
						int overflow = this.videoWidth * SCALEMAX * viewHeight / (this.videoHeight * viewWidth) - SCALEMAX;
						this.minScale = this.getMinScale(-overflow / 2, 0, overflow + SCALEMAX, SCALEMAX);
						this.yuvImageRenderer.setRenderRegion(-overflow / 2, 0, overflow + SCALEMAX, SCALEMAX, forceRefresh);
						Tlog.v(TAG, "YuvImageRenderer.layoutVideo, " + -overflow / 2 + ",0," + (overflow + SCALEMAX) + ",100 video:" + this.videoWidth + "x" + this.videoHeight + " view:" + viewWidth + "x" + viewHeight+",dev:"+this.yuvImageRenderer.idxRotation);
					} else {
						blackInWidth=false;
						int margin = SCALEMAX - this.videoHeight * SCALEMAX * viewWidth / (this.videoWidth * viewHeight);
						this.minScale = this.getMinScale(0, margin / 2, SCALEMAX, SCALEMAX - margin);
						this.yuvImageRenderer.setRenderRegion(0, margin / 2, SCALEMAX, SCALEMAX - margin, forceRefresh);
						Tlog.v(TAG, "YuvImageRenderer.layoutVideo, 0," + margin / 2 + ",100," + (SCALEMAX - margin) + ",100 video:" + this.videoWidth + "x" + this.videoHeight + " view:" + viewWidth + "x" + viewHeight+",dev:"+this.yuvImageRenderer.idxRotation);
						
					}
				} else {
					if (VideoRenderer.ScalingType.Scale_Aspect_Full == this.scalingType) {
						blackInWidth=true;
						int overflow = this.videoHeight * SCALEMAX * viewWidth / (this.videoWidth * viewHeight) - SCALEMAX;
						this.minScale = this.getMinScale(0, -overflow / 2, SCALEMAX, overflow + SCALEMAX);
						this.yuvImageRenderer.setRenderRegion(0, -overflow / 2, SCALEMAX, overflow + SCALEMAX, forceRefresh);
						Tlog.v(TAG, "YuvImageRenderer.layoutVideo, 0," + -overflow / 2 + ",100," + (overflow + SCALEMAX) + ",100 video:" + this.videoWidth + "x" + this.videoHeight + " view:" + viewWidth + "x" + viewHeight+",dev:"+this.yuvImageRenderer.idxRotation);
						
					} else {
						blackInWidth=true;
						int margin = SCALEMAX - viewHeight * SCALEMAX * this.videoWidth / (this.videoHeight * viewWidth);
						this.minScale = this.getMinScale(margin / 2, 0, SCALEMAX - margin, SCALEMAX);
						this.yuvImageRenderer.setRenderRegion(margin / 2, 0, SCALEMAX - margin, SCALEMAX, forceRefresh);
						Tlog.v(TAG, "YuvImageRenderer.layoutVideo, " +  margin / 2 + ",0," + (SCALEMAX - margin) + ",100 video:" + this.videoWidth + "x" + this.videoHeight + " view:" + viewWidth + "x" + viewHeight+",dev:"+this.yuvImageRenderer.idxRotation);
					}
				}
			}

		} else {
			synchronized (this.yuvImageRenderer) {
				this.yuvImageRenderer.setRenderRegion(0, 0, SCALEMAX, SCALEMAX, true);
			}
		}
	}

	/**
	 * Stops the sensor and drops the surface, renderer and last-frame references.
	 */
	public void dispose() {
		if (this.orientationListener != null) {
			this.orientationListener.disable();
		}
		this.onSurfaceCreatedCalled = false;
		this.surface = null;
		this.yuvImageRenderer = null;
		this.frameFromQueue = null;
	}
	
	public boolean getMirror() {
		if (this.yuvImageRenderer == null)
			return false;
		return this.yuvImageRenderer.getMirror();
	}

	public VideoRenderer.Callbacks getRendererCallback() {
		return this.yuvImageRenderer;
	}

	public VideoRenderer.ScalingType getScalingType() {
		return this.scalingType;
	}

	public GLSurfaceView getSurface() {
		return this.surface;
	}

	public boolean isAutoRotation() {
		return this.isRotation;
	}

	/**
	 * Clears to the black clear color, then draws under the renderer's lock, which renderFrame and
	 * layout also take.
	 */
	@Override
	public void onDrawFrame(GL10 gl) {
		if (isCanShow) {
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			synchronized (this.yuvImageRenderer) {
				this.yuvImageRenderer.draw();
			}
		}
	}

	/**
	 * Applies the stored auto-rotation flag again, which turns the sensor listener back on when it
	 * was on.
	 */
	public void onRsume() {
		isCanShow = true;
		setAutoRotation(this.isRotation);
	}

	public void onStop() {
		isCanShow = false;
		if (orientationListener != null) {
			this.orientationListener.disable();
		}
	}

	/**
	 * Matches the viewport to the new surface and lays out again with stored zoom and drag reset.
	 */
	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		Tlog.v(TAG, "VideoRendererGui.onSurfaceChanged: " + width + " x " + height + "  ");
		GLES20.glViewport(0, 0, width, height);
		layoutVideo(true);
	}

	/**
	 * Runs on the GL thread for each new context: builds and links the program, binds y_tex, u_tex
	 * and v_tex to texture units 0, 1 and 2, and creates the textures on those units under the
	 * renderer's lock.
	 */
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		Tlog.v(TAG, "VideoRendererGui.onSurfaceCreated");
		this.program = GLES20.glCreateProgram();
		addShaderTo(GLES20.GL_VERTEX_SHADER, "varying vec2 interp_tc;\n" + "attribute vec4 in_pos;\n" + "attribute vec2 in_tc;\n" + "\n" + "void main() {\n" + "  gl_Position = in_pos;\n" + "  interp_tc = in_tc;\n" + "}\n", this.program);
		addShaderTo(GLES20.GL_FRAGMENT_SHADER, "precision mediump float;\n" + "varying vec2 interp_tc;\n" + "\n" + "uniform sampler2D y_tex;\n" + "uniform sampler2D u_tex;\n" + "uniform sampler2D v_tex;\n" + "\n" + "void main() {\n" + "  float y = texture2D(y_tex, interp_tc).r;\n" + "  float u = texture2D(u_tex, interp_tc).r - 0.5;\n" + "  float v = texture2D(v_tex, interp_tc).r - 0.5;\n" + "  gl_FragColor = vec4(y + 1.403 * v,                       y - 0.344 * u - 0.714 * v,                       y + 1.77 * u, 1);\n" + "}\n", this.program);
		GLES20.glLinkProgram(this.program);
		int[] tmp = {
			0
		};
		tmp[0] = 0;
		GLES20.glGetProgramiv(this.program, GLES20.GL_LINK_STATUS, tmp, 0);
		abortUnless(tmp[0] == GLES20.GL_TRUE, GLES20.glGetProgramInfoLog(this.program));
		GLES20.glUseProgram(this.program);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "y_tex"), 0);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "u_tex"), 1);
		GLES20.glUniform1i(GLES20.glGetUniformLocation(this.program, "v_tex"), 2);
		synchronized (this.yuvImageRenderer) {
			this.yuvImageRenderer.createTextures(this.program);
			this.onSurfaceCreatedCalled = true;
		}
		checkNoGLES2Error();
		GLES20.glClearColor(0.0F, 0.0F, 0.0F, 1.0F);
	}

	public void refresh() {
        yuvImageRenderer.refresh();
    }
	
	/**
	 * 设置是否跟随重力感应方向
	 * @param bool 是否跟随重力感应
	 */
	public void setAutoRotation(boolean bool) {
		// Turning it off resets the quarter-turn index to upright.
		if (!bool) {
			this.yuvImageRenderer.idxRotation = 0;
		}
		this.isRotation = bool;
		if (this.orientationListener != null) {
			if (bool)
				this.orientationListener.enable();
			else
				this.orientationListener.disable();
		}
	}

	public void setMaxScale(float max) {
		this.maxScale = max;
	}

	public void setMirror(boolean bool) {
		if (this.yuvImageRenderer != null)
			this.yuvImageRenderer.setMirror(bool);
	}

	/**
	 * Scales a drag by 1/7 and by 1 + scale, then clears scale so scaleM does not also zoom.
	 * Example: x 0.7 with scale 0 gives offsetX 0.1.
	 */
	public void setOffset(float x, float y) {
		offsetX = x / 7 * (1 + scale);
		offsetY = y / 7 * (1 + scale);
		scale = 0;
		layoutVideo(false);
	}

	/**
	 * change the scale of video displaying.
	 * @param value  amount added to the current scale
	 */
	public void setScale(float value) {
		// Clearing the offsets lets scaleM fold this delta into lastScale during the layout below.
		scale = value;
		offsetX = 0;
		offsetY = 0;
		layoutVideo(false);
	}

	/**
	 * Takes effect on the next layoutVideo call.
	 */
	public void setScalingType(VideoRenderer.ScalingType scalingType) {
		this.scalingType = scalingType;
	}
}
