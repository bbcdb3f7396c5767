/*
 * Records mono 16-bit PCM at 44100 Hz from the microphone into a file laid out as a 44-byte WAV
 * header followed by raw samples. start2 writes a placeholder header, moves the channel to byte
 * 44, and starts a thread that copies each read into the channel and counts the bytes. stop clears
 * the flag, joins that thread and rewrites the header with the final sizes. channel and filePath
 * must be set before start2. The listener is cast to the recording activity, which is told about
 * recording, result and failure.
 */
package com.prilabex.baselib.utils;

import android.annotation.SuppressLint;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.prilabex.libaicoversing.RalneRixRecordVoiceActivity;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * WAV audio recorder.
 */
public final class WavRecorder {
    /**
     * Created once in the constructor and reused across every start and stop.
     */
    public final AudioRecord audioRecord;
    /**
     * Minimum buffer size for this format; the AudioRecord gets twice this, while each read takes
     * bufferSize bytes.
     */
    public final int bufferSize;
    public FileChannel channel;
    public Thread recordThread;
    public String filePath;
    public RecordStateListener listener;
    public RandomAccessFile file;

    /**
     * compareAndSet in start2 and getAndSet in stop let each transition run once, even when called
     * from several threads.
     */
    public final AtomicBoolean recording = new AtomicBoolean(false);
    /**
     * While true, the record thread sleeps 10 ms per loop instead of reading.
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);
    /**
     * Written by the record thread and read in stop after join(); the join makes the final count
     * visible to the stopping thread.
     */
    public long bytesWritten = 0;

    /**
     * Construct a new recorder.
     */
    @SuppressLint("MissingPermission")
    public WavRecorder(RecordStateListener recordStateListener) {
        this.listener = recordStateListener;
        bufferSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, CHANNEL_IN_CONFIG, AUDIO_FORMAT);
        audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE, CHANNEL_IN_CONFIG,
                AUDIO_FORMAT, bufferSize * 2);
    }

    /**
     * Start recording thread. Safe to call multiple times, does nothing if already recording.
     */
    public void start2() {
        if (!recording.compareAndSet(false, true))
            return;
        // With no channel and a listener present, failure is reported and recording never starts.
        if (channel == null) {
            if (listener != null){
                new IllegalStateException("Output file not set. Call setFilePath() first.");
                ((RalneRixRecordVoiceActivity) listener).showRecordFailed();
                return;
            }
        }
        // Resetting these lets each new take count its bytes from zero.
        paused.set(false);
        bytesWritten = 0;

        try {
            // Write placeholder for WAV header
            writeWavHeader(0, 0);
            // Samples always start right after the 44-byte header, whatever position the header
            // write left.
            channel.position(44);

            audioRecord.startRecording();
            recordThread = new Thread(() -> {
                // One direct buffer is reused; position and limit are reset before each write so
                // only the bytes just read are written.
                ByteBuffer buffer = ByteBuffer.allocateDirect(bufferSize);
                // The loop ends when stop clears the flag or the recorder leaves the initialized
                // state.
                while (recording.get() && audioRecord.getState() == AudioRecord.STATE_INITIALIZED) {
                    if (!paused.get()) {
                        int read = audioRecord.read(buffer, bufferSize);
                        if (read > 0) {
                            try {
                                buffer.position(0);
                                buffer.limit(read);
                                // A channel write may take fewer bytes than remain, hence the
                                // loop.
                                while (buffer.hasRemaining()) {
                                    channel.write(buffer);
                                }
                                // At 88200 bytes per second, four reads of 3528 bytes add 14112
                                // bytes, which is 160 ms of audio.
                                bytesWritten += read;
                            } catch (IOException e) {
                                // An I/O error ends the thread; stop still writes a header for the
                                // bytes counted so far.
                                break;
                            }
                        }
                    } else {
                        try {
                            Thread.sleep(10);
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }, "WavRecorder Thread");
            recordThread.start();
            if (listener != null){
                ((RalneRixRecordVoiceActivity) listener).showRecordingState();
            }
        } catch (Exception e) {
            if (listener != null){
                ((RalneRixRecordVoiceActivity) listener).showRecordFailed();
            }
        }
    }

    /**
     * Stop recording, finish writing WAV file, and update header. Safe to call multiple times, does
     * nothing if already stopped.
     */
    public void stop() {
        // Only the first call after a start gets past this.
        if (!recording.getAndSet(false))
            return;
        try {
            if (!paused.get()) {
                audioRecord.stop();
            }
            if (recordThread != null) {
                // Waiting for the thread keeps sample writes from overlapping the header rewrite
                // at position 0 and fixes the final byte count.
                recordThread.join();
            }
            // Update header now that we know the final data size
            writeWavHeader(bytesWritten, 44 + bytesWritten - 8);
            if (listener != null) {
                ((RalneRixRecordVoiceActivity) listener).showRecordResult(filePath);
            }
        } catch (Exception e) {
            if (listener != null){
                ((RalneRixRecordVoiceActivity) listener).showRecordFailed();
            }
        }
    }

    /** Write WAV file header at the start of the output channel. */
    public void writeWavHeader(long audioDataSize, long chunkSize2) throws IOException {
        // WAV fields are little-endian, and the header is exactly 44 bytes.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);

        header.put(new byte[]{});
        header.putInt((int) chunkSize2); // Chunk size
        header.put(new byte[]{});
        header.put(new byte[]{});
        header.putInt(16); // Subchunk1Size (16 for PCM)
        header.putShort((short) 1); // AudioFormat (1 for PCM)
        header.putShort((short) CHANNELS); // NumChannels
        header.putInt(SAMPLE_RATE); // SampleRate
        // 44100 × 1 × 16 / 8 gives 88200 bytes per second.
        int byteRate = SAMPLE_RATE * CHANNELS * BITS_PER_SAMPLE / 8;
        header.putInt(byteRate); // ByteRate
        // 1 × 16 / 8 gives 2 bytes per sample frame.
        int blockAlign = CHANNELS * BITS_PER_SAMPLE / 8;
        header.putShort((short) blockAlign); // BlockAlign
        header.putShort((short) BITS_PER_SAMPLE); // BitsPerSample
        header.put(new byte[]{});
        header.putInt((int) audioDataSize); // Subchunk2Size

        ((Buffer) header).flip();
        // Always rewrites from the start of the file, so it can run both before and after the
        // samples.
        channel.position(0);
        while (header.hasRemaining())
            channel.write(header);
    }

    // --- Private constants ---
    private static final int SAMPLE_RATE = 44100;
    private static final int CHANNELS = 1; // mono
    private static final int BITS_PER_SAMPLE = 16; // PCM 16-bit

    /**
     * With CHANNELS at 1 the mono input is chosen; the same constant also drives the header's
     * channel, byte-rate and block-align fields.
     */
    private static final int CHANNEL_IN_CONFIG = CHANNELS == 2 ? AudioFormat.CHANNEL_IN_STEREO
            : AudioFormat.CHANNEL_IN_MONO;
    private static final int AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    /**
     * The listener type under the name some callers use.
     */
    public interface RecordListener {
    }

    /**
     * Has no methods; a listener must be the recording activity for the casts in start2 and stop
     * to succeed.
     */
    public interface RecordStateListener extends RecordListener {
    }
}
